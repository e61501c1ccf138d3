/*
 * Binds the item_ib_lower_level_with_viewpager layout, whose root is a RelativeLayout, to three
 * typed child views: a BannerIndicatorView, a text view and a ViewPager. Both inflate overloads
 * funnel into bind, which checks each child in a fixed order and either returns a fully populated
 * instance or throws naming the first absent id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.BannerIndicatorView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemIbLowerLevelWithViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerIndicatorView mIndicator;

  @NonNull
  public final CustomAutoLowerCaseTextView verticalDashLine;

  @NonNull
  public final ViewPager viewpager;

  private ItemIbLowerLevelWithViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerIndicatorView mIndicator,
      @NonNull CustomAutoLowerCaseTextView verticalDashLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.verticalDashLine = verticalDashLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build LayoutParams for the root; attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ib_lower_level_with_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.m_indicator;
      // The local is typed as BannerIndicatorView, so a view with this id but a different class
      // fails here with ClassCastException rather than yielding null.
      BannerIndicatorView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line;
      CustomAutoLowerCaseTextView verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new ItemIbLowerLevelWithViewpagerBinding((RelativeLayout) rootView, mIndicator,
          verticalDashLine, viewpager);
    }
    // getResourceName gives the package:type/entry form, so when the ViewPager is absent the
    // message ends in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
