/*
 * Binds the item_market_depth layout, whose root is a ConstraintLayout rather than a LinearLayout.
 * Its eleven required children are two Guideline objects, four plain views, two image views and
 * three text views. bind looks each one up by id before passing all of them to the private
 * constructor. Guidelines are views as well, so they are found and null-checked the same way as
 * the rest. A missing child stops bind with a NullPointerException that names the first id not
 * found.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemMarketDepthBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivisionView;

  @NonNull
  public final Guideline guidelineTV33;

  @NonNull
  public final Guideline guidelineTV67;

  @NonNull
  public final ImageView ivSlAdd;

  @NonNull
  public final ImageView ivSlSub;

  @NonNull
  public final View topDivisionView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPendingOrder;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  @NonNull
  public final View view33;

  @NonNull
  public final View view67;

  private ItemMarketDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivisionView, @NonNull Guideline guidelineTV33,
      @NonNull Guideline guidelineTV67, @NonNull ImageView ivSlAdd, @NonNull ImageView ivSlSub,
      @NonNull View topDivisionView, @NonNull CustomAutoLowerCaseTextView tvPendingOrder,
      @NonNull CustomAutoLowerCaseTextView tvPrice, @NonNull CustomAutoLowerCaseTextView tvVolume,
      @NonNull View view33, @NonNull View view67) {
    this.rootView = rootView;
    this.bottomDivisionView = bottomDivisionView;
    this.guidelineTV33 = guidelineTV33;
    this.guidelineTV67 = guidelineTV67;
    this.ivSlAdd = ivSlAdd;
    this.ivSlSub = ivSlSub;
    this.topDivisionView = topDivisionView;
    this.tvPendingOrder = tvPendingOrder;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.view33 = view33;
    this.view67 = view67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result is not attached to any view group.
   */
  @NonNull
  public static ItemMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it receives the view only through the
    // addView call below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_market_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDepthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // The eleven lookups run in declaration order from bottomDivisionView to view67. If only the
    // two guidelines are absent, the first one breaks the block with id at R.id.guideline_t_v33,
    // so guideline_t_v67 is neither searched nor named.
    missingId: {
      id = R.id.bottomDivisionView;
      View bottomDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivisionView == null) {
        break missingId;
      }

      id = R.id.guideline_t_v33;
      Guideline guidelineTV33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV33 == null) {
        break missingId;
      }

      id = R.id.guideline_t_v67;
      Guideline guidelineTV67 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV67 == null) {
        break missingId;
      }

      id = R.id.ivSlAdd;
      ImageView ivSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSlAdd == null) {
        break missingId;
      }

      id = R.id.ivSlSub;
      ImageView ivSlSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSlSub == null) {
        break missingId;
      }

      id = R.id.topDivisionView;
      View topDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (topDivisionView == null) {
        break missingId;
      }

      id = R.id.tvPendingOrder;
      CustomAutoLowerCaseTextView tvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomAutoLowerCaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view67;
      View view67 = ViewBindings.findChildViewById(rootView, id);
      if (view67 == null) {
        break missingId;
      }

      // Reached only with all eleven children found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMarketDepthBinding((ConstraintLayout) rootView, bottomDivisionView,
          guidelineTV33, guidelineTV67, ivSlAdd, ivSlSub, topDivisionView, tvPendingOrder, tvPrice,
          tvVolume, view33, view67);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
