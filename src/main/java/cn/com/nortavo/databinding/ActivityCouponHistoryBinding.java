/*
 * Binds the activity_coupon_history layout, a LinearLayout holding an included title bar, two
 * CustomAutoLowerCaseTextView views and a ViewPager. The inflate overloads build the tree and
 * delegate to bind. bind collects the four children in a fixed order and either returns the holder
 * or throws, naming the first id it could not find.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title view; bind builds it only after the title view is found.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExpiredBtn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUsedBtn;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvExpiredBtn,
      @NonNull CustomAutoLowerCaseTextView tvUsedBtn, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvExpiredBtn = tvExpiredBtn;
    this.tvUsedBtn = tvUsedBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the layout root itself, which
    // bind expects. The optional manual addView keeps that behaviour while still letting the
    // caller attach it.
    View root = inflater.inflate(R.layout.activity_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. Because id is assigned
    // before each search, after a break it still holds the id that failed. For example, it holds
    // R.id.tv_used_btn when only that view is absent.
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_expired_btn;
      CustomAutoLowerCaseTextView tvExpiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBtn == null) {
        break missingId;
      }

      id = R.id.tv_used_btn;
      CustomAutoLowerCaseTextView tvUsedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is a LinearLayout. Calling bind
      // on a view of another type throws ClassCastException here.
      return new ActivityCouponHistoryBinding((LinearLayout) rootView, binding_titleLayout,
          tvExpiredBtn, tvUsedBtn, viewpager);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/tv_used_btn. The exception is a NullPointerException, not a resource error, even
    // though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
