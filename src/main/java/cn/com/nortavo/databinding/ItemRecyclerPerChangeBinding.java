/*
 * Binds an item_recycler_per_change layout, whose LinearLayout root holds two
 * CustomAutoLowerCaseTextView children, to a holder with typed fields. inflate creates the tree
 * and delegates to bind. bind checks the two children in order and throws NullPointerException on
 * the first one that is missing. The root itself is also exposed as a separate field.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerPerChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPerChangeItem;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerChange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerChangeProduct;

  private ItemRecyclerPerChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPerChangeItem, @NonNull CustomAutoLowerCaseTextView tvPerChange,
      @NonNull CustomAutoLowerCaseTextView tvPerChangeProduct) {
    this.rootView = rootView;
    this.llPerChangeItem = llPerChangeItem;
    this.tvPerChange = tvPerChange;
    this.tvPerChangeProduct = tvPerChangeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so root is the layout root and
    // bind receives the right view. Attaching is done manually afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_per_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPerChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root view itself, cast once, so it needs no lookup and cannot trigger
      // the missing-id path. It is the same object that getRoot returns. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llPerChangeItem = (LinearLayout) rootView;

      // Lookups run in this order. If both children are missing, only tv_per_change is reported.
      id = R.id.tv_per_change;
      CustomAutoLowerCaseTextView tvPerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPerChange == null) {
        break missingId;
      }

      id = R.id.tv_per_change_product;
      CustomAutoLowerCaseTextView tvPerChangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPerChangeProduct == null) {
        break missingId;
      }

      return new ItemRecyclerPerChangeBinding((LinearLayout) rootView, llPerChangeItem, tvPerChange,
          tvPerChangeProduct);
    }
    // getResourceName returns "package:type/entry", so the message reads e.g. "Missing required
    // view with ID: cn.com.nortavo:id/tv_per_change".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
