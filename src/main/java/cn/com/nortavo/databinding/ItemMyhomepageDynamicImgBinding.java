/*
 * Binds item_myhomepage_dynamic_img, whose whole layout is a single ImageView. inflate creates it
 * and bind wraps it. No child lookup is needed, so bind fails only on a null root or a root that
 * is not an ImageView.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

public final class ItemMyhomepageDynamicImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemDynamicIMG;

  private ItemMyhomepageDynamicImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemDynamicIMG) {
    this.rootView = rootView;
    this.itemDynamicIMG = itemDynamicIMG;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyhomepageDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyhomepageDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myhomepage_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyhomepageDynamicImgBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException naming the parameter, because no child
    // lookup exists here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so itemDynamicIMG and getRoot hand back the same ImageView
    // object.
    ImageView itemDynamicIMG = (ImageView) rootView;

    return new ItemMyhomepageDynamicImgBinding((ImageView) rootView, itemDynamicIMG);
  }
}
