/*
 * Binds an item_recycler_promo_event layout, whose CardView root contains a ConstraintLayout, an
 * ImageView and three CustomAutoLowerCaseTextView children. inflate produces the tree and
 * delegates to bind. bind resolves the children in a fixed order and throws on the first absent
 * one. The root is exposed both through getRoot and as its own field, and both refer to the same
 * CardView.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerPromoEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvApplyNow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPromoStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemRecyclerPromoEventBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView mImageView,
      @NonNull CustomAutoLowerCaseTextView tvApplyNow,
      @NonNull CustomAutoLowerCaseTextView tvPromoStatus, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBottom = clBottom;
    this.mImageView = mImageView;
    this.tvApplyNow = tvApplyNow;
    this.tvPromoStatus = tvPromoStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPromoEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's XML layout parameters are not resolved against a container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPromoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the CardView itself. A true attachToParent combined
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_promo_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPromoEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root cast to CardView, not a looked-up child, so it needs no null check.
      // A non-CardView root throws ClassCastException before any lookup runs.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order. For example, if cl_bottom and tvPromoStatus are both missing,
      // only cl_bottom is reported, because the break happens at the first failure.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.mImageView;
      // The lookup result is cast to the declared type at this assignment. A view with this id but
      // an unrelated class throws ClassCastException rather than reaching the missing-id message.
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.tvApplyNow;
      CustomAutoLowerCaseTextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.tvPromoStatus;
      CustomAutoLowerCaseTextView tvPromoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as cardView, so both fields
      // refer to one view.
      return new ItemRecyclerPromoEventBinding((CardView) rootView, cardView, clBottom, mImageView,
          tvApplyNow, tvPromoStatus, tvTitle);
    }
    // getResourceName yields e.g. "cn.com.nortavo:id/tvApplyNow" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
