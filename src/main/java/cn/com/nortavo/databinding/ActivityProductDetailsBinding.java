/*
 * Binds the product details layout, which holds a TabLayout, a ViewPager and an included title
 * layout. inflate builds the tree from R.layout.activity_product_details and passes the root to
 * bind. bind looks up tablayout, title_layout and viewpager in that order and stops at the first
 * one it cannot find, throwing a NullPointerException with that id's resource name. The title
 * layout is wrapped in its own IncludeProductDetailsTitleBinding before the viewpager is looked
 * up.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeProductDetailsTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull IncludeProductDetailsTitleBinding titleLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds root by hand when asked, so bind always receives the
    // layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound on its own. Any failure inside
      // that nested bind surfaces here, before the viewpager is looked up.
      IncludeProductDetailsTitleBinding binding_titleLayout = IncludeProductDetailsTitleBinding.bind(titleLayout);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityProductDetailsBinding((LinearLayout) rootView, tablayout,
          binding_titleLayout, viewpager);
    }
    // id holds the first id whose lookup returned null; here that can be tablayout, title_layout
    // or viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
