/*
 * Binds a banner item layout whose LinearLayout root holds one ShapeableImageView with id
 * imageview. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * that one view and throws, naming the id, when it is absent.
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

import cn.com.nortavo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AutoscrollBannerItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageview;

  private AutoscrollBannerItemImgBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoscrollBannerItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoscrollBannerItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. addView attaches it
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.autoscroll_banner_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoscrollBannerItemImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      // A view under this id that is not a ShapeableImageView fails with ClassCastException at
      // this assignment rather than returning null.
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AutoscrollBannerItemImgBinding((LinearLayout) rootView, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
