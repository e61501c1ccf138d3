/*
 * Gives typed access to the views of one item in a bottom filter popup: a title text, a
 * description text, a check image, a gap line view and two containers. inflate creates the item
 * from R.layout.item_recycler_bottom_filter_popup and passes its root to bind. bind looks up five
 * children in a fixed order, takes the root itself as rlItem, and stops at the first child that is
 * missing.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerBottomFilterPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView gapLine;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItem;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItemDesc;

  /**
   * Only bind calls this, with every argument already found.
   */
  private ItemRecyclerBottomFilterPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoLowerCaseTextView gapLine, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlItem,
      @NonNull CustomAutoLowerCaseTextView tvItem, @NonNull CustomAutoLowerCaseTextView tvItemDesc) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvItem = tvItem;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBottomFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBottomFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the item's own root, which bind needs as rlItem;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_bottom_filter_popup, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBottomFilterPopupBinding bind(@NonNull View rootView) {
    // id is updated before each of the five lookups, so the failure path can name whichever child
    // was missing.
    int id;
    missingId: {
      id = R.id.gap_line;
      CustomAutoLowerCaseTextView gapLine = ViewBindings.findChildViewById(rootView, R.id.gap_line);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      // rlItem is the root itself, so no id is recorded for it. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_item;
      CustomAutoLowerCaseTextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      CustomAutoLowerCaseTextView tvItemDesc = ViewBindings.findChildViewById(rootView, R.id.tv_item_desc);
      if (tvItemDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItem.
      return new ItemRecyclerBottomFilterPopupBinding((RelativeLayout) rootView, gapLine, ivCheck,
          llItem, rlItem, tvItem, tvItemDesc);
    }
    // Example: if tv_item_desc is missing, the first four lookups pass, id holds
    // R.id.tv_item_desc, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
