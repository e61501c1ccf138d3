/*
 * Gives typed access to the check image and the text of an item in a bottom popup, inflated from
 * R.layout.item_recycler_bottom_popup. inflate creates the view tree and passes its root to bind.
 * bind looks up both children by id and wraps them together with the root, which must be a
 * RelativeLayout.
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

public final class ItemRecyclerBottomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItem;

  private ItemRecyclerBottomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull CustomAutoLowerCaseTextView tvItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root rather than the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_bottom_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBottomPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure path knows which child was absent.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item;
      CustomAutoLowerCaseTextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      return new ItemRecyclerBottomPopupBinding((RelativeLayout) rootView, ivCheck, tvItem);
    }
    // Only the first missing child is named; if iv_check is absent, tv_item is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
