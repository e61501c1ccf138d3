/*
 * Binds item_novice_welfare: a RelativeLayout root holding an ImageView and three
 * CustomAutoLowerCaseTextView children. A holder comes from inflate, which reads the layout and
 * calls bind, or from bind called on an existing tree. bind resolves all four children and only
 * then builds the holder. The fields are final, so a holder always refers to the views of the tree
 * it was bound to.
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

public final class ItemNoviceWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItemBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItemHand;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItemState;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ItemNoviceWelfareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemState,
      @NonNull CustomAutoLowerCaseTextView tvItemBalance,
      @NonNull CustomAutoLowerCaseTextView tvItemHand,
      @NonNull CustomAutoLowerCaseTextView tvItemState) {
    this.rootView = rootView;
    this.ivItemState = ivItemState;
    this.tvItemBalance = tvItemBalance;
    this.tvItemHand = tvItemHand;
    this.tvItemState = tvItemState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_novice_welfare, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceWelfareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // The order is iv_ItemState, tv_ItemBalance, tv_ItemHand, tv_ItemState. A failure at
    // tv_ItemHand, for example, leaves the later view unchecked and reports tv_ItemHand.
    missingId: {
      id = R.id.iv_ItemState;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      id = R.id.tv_ItemBalance;
      CustomAutoLowerCaseTextView tvItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBalance == null) {
        break missingId;
      }

      id = R.id.tv_ItemHand;
      CustomAutoLowerCaseTextView tvItemHand = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHand == null) {
        break missingId;
      }

      id = R.id.tv_ItemState;
      CustomAutoLowerCaseTextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if the layout's top element
      // is a different type.
      return new ItemNoviceWelfareBinding((RelativeLayout) rootView, ivItemState, tvItemBalance,
          tvItemHand, tvItemState);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
