/*
 * Binds the item_publish_external_image layout, whose root is a RelativeLayout, to an image view
 * and a LinearLayout found beneath it. inflate builds the tree and passes it to bind. bind returns
 * a complete instance or throws, naming the first missing ID. The private constructor leaves bind
 * as the only way to get an instance.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ItemPublishExternalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublishExternalImage;

  @NonNull
  public final LinearLayout llPublishDeleteImage;

  private ItemPublishExternalImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublishExternalImage,
      @NonNull LinearLayout llPublishDeleteImage) {
    this.rootView = rootView;
    this.ivPublishExternalImage = ivPublishExternalImage;
    this.llPublishDeleteImage = llPublishDeleteImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishExternalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishExternalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_external_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishExternalImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the absent view; with the
    // image present and the LinearLayout missing, the message names ll_publish_delete_image.
    missingId: {
      id = R.id.iv_publish_external_image;
      ImageView ivPublishExternalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishExternalImage == null) {
        break missingId;
      }

      id = R.id.ll_publish_delete_image;
      LinearLayout llPublishDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDeleteImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ItemPublishExternalImageBinding((RelativeLayout) rootView, ivPublishExternalImage,
          llPublishDeleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
