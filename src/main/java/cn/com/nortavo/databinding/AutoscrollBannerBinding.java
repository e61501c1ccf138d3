/*
 * Binds a banner layout made of a FrameLayout root and one RecyclerView. inflate delegates to
 * bind, which accepts the root only if it contains a view with id rcyBanner.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class AutoscrollBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcyBanner;

  private AutoscrollBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcyBanner) {
    this.rootView = rootView;
    this.rcyBanner = rcyBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoscrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoscrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.autoscroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoscrollBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcyBanner;
      RecyclerView rcyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rcyBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AutoscrollBannerBinding((FrameLayout) rootView, rcyBanner);
    }
    // Reached only through the break, so id is R.id.rcyBanner and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
