/*
 * Binds the item_productselection layout, whose root is a RelativeLayout, to its divider view, its
 * image and its name text. inflate creates the view tree and hands it to bind. bind finds the
 * three child IDs in order and throws, naming the first one that is missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemProductselectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gapline;

  @NonNull
  public final ImageView imgProductPic;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProductName;

  private ItemProductselectionBinding(@NonNull RelativeLayout rootView, @NonNull View gapline,
      @NonNull ImageView imgProductPic, @NonNull RelativeLayout rl,
      @NonNull CustomAutoLowerCaseTextView tvProductName) {
    this.rootView = rootView;
    this.gapline = gapline;
    this.imgProductPic = imgProductPic;
    this.rl = rl;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_productselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductselectionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and falls to the exception, with id holding the ID that failed.
    missingId: {
      id = R.id.gapline;
      View gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.img_ProductPic;
      ImageView imgProductPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPic == null) {
        break missingId;
      }

      // rl is the root itself rather than a child that is looked up, so it needs no null check and
      // leaves id untouched; rl and getRoot return the same object.
      RelativeLayout rl = (RelativeLayout) rootView;

      // Example: with gapline and img_ProductPic present but tv_ProductName absent, id ends as
      // R.id.tv_ProductName and that name appears in the message.
      id = R.id.tv_ProductName;
      CustomAutoLowerCaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductselectionBinding((RelativeLayout) rootView, gapline, imgProductPic, rl,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
