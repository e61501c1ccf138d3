/*
 * Wraps the fragment_market layout in a typed holder of its RelativeLayout root and nine
 * descendant views. Both inflate methods build the view tree and pass it to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind looks each view up by id in a fixed order and
 * stops at the first one that is absent. An instance therefore exists only when all nine views
 * were found, and its fields never change afterwards.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.AutoScrollBanner;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.NoScrollViewPager;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollBanner banner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGuide;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGuideDetails;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGuideTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance; it stores references that bind has
   * already checked for null.
   */
  private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull AutoScrollBanner banner,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlAdvertisement,
      @NonNull CustomAutoLowerCaseTextView tvGuide, @NonNull CustomAutoLowerCaseTextView tvGuideDetails,
      @NonNull CustomAutoLowerCaseTextView tvGuideTitle, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.fragmentContainer = fragmentContainer;
    this.layoutDetails = layoutDetails;
    this.llLogin = llLogin;
    this.rlAdvertisement = rlAdvertisement;
    this.tvGuide = tvGuide;
    this.tvGuideDetails = tvGuideDetails;
    this.tvGuideTitle = tvGuideTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies layout params, and the attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding that view's id; a
    // successful pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.banner;
      AutoScrollBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl_advertisement;
      RelativeLayout rlAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomAutoLowerCaseTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_details;
      CustomAutoLowerCaseTextView tvGuideDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDetails == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomAutoLowerCaseTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMarketBinding((RelativeLayout) rootView, banner, fragmentContainer,
          layoutDetails, llLogin, rlAdvertisement, tvGuide, tvGuideDetails, tvGuideTitle, viewpager);
    }
    // Only the first missing view in lookup order is reported. If both tv_guide and viewpager were
    // absent, the message names tv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
