/*
 * Binds the views of the item_account_guide layout, whose root is a ConstraintLayout, to typed
 * fields: six LinearLayouts, five step ImageViews, a next text view and five step text views. The
 * inflate overloads create the layout and delegate to bind. bind resolves all 17 IDs one by one,
 * raises an error naming the first ID it cannot find, and otherwise builds the binding through the
 * private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * The private constructor plus final fields means each instance is built once, in bind, and its
 * references never change afterward.
 */
public final class ItemAccountGuideBinding implements ViewBinding {
  /**
   * Reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutFirst01;

  @NonNull
  public final LinearLayout layoutFirst02;

  @NonNull
  public final LinearLayout layoutFirst03;

  @NonNull
  public final LinearLayout layoutFirst04;

  @NonNull
  public final LinearLayout layoutFirst05;

  /**
   * The five stepNpage image fields and the five tvStepNpage text fields are separate views with
   * separate IDs. Each one is looked up on its own, and a missing one fails bind by itself.
   */
  @NonNull
  public final ImageView step1page;

  @NonNull
  public final ImageView step2page;

  @NonNull
  public final ImageView step3page;

  @NonNull
  public final ImageView step4page;

  @NonNull
  public final ImageView step5page;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStep1page;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStep2page;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStep3page;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStep4page;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStep5page;

  /**
   * Takes eleven same-typed views in two groups: six LinearLayouts and five ImageViews, then six
   * text views. The call in bind must keep this exact order, because a swap inside a group still
   * compiles.
   */
  private ItemAccountGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutFirst01,
      @NonNull LinearLayout layoutFirst02, @NonNull LinearLayout layoutFirst03,
      @NonNull LinearLayout layoutFirst04, @NonNull LinearLayout layoutFirst05,
      @NonNull ImageView step1page, @NonNull ImageView step2page, @NonNull ImageView step3page,
      @NonNull ImageView step4page, @NonNull ImageView step5page,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvStep1page,
      @NonNull CustomAutoLowerCaseTextView tvStep2page,
      @NonNull CustomAutoLowerCaseTextView tvStep3page,
      @NonNull CustomAutoLowerCaseTextView tvStep4page,
      @NonNull CustomAutoLowerCaseTextView tvStep5page) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutFirst01 = layoutFirst01;
    this.layoutFirst02 = layoutFirst02;
    this.layoutFirst03 = layoutFirst03;
    this.layoutFirst04 = layoutFirst04;
    this.layoutFirst05 = layoutFirst05;
    this.step1page = step1page;
    this.step2page = step2page;
    this.step3page = step3page;
    this.step4page = step4page;
    this.step5page = step5page;
    this.tvNext = tvNext;
    this.tvStep1page = tvStep1page;
    this.tvStep2page = tvStep2page;
    this.tvStep3page = tvStep3page;
    this.tvStep4page = tvStep4page;
    this.tvStep5page = tvStep5page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the item root and not the
    // parent. The parent is still used to create fitting layout params.
    View root = inflater.inflate(R.layout.item_account_guide, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // When a lookup returns null, control leaves this block at the break. The code after the block
    // then reports whichever ID was last written to id.
    missingId: {
      // Assigning id before the call keeps the error message in step with the view being checked.
      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_first_01;
      LinearLayout layoutFirst01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst01 == null) {
        break missingId;
      }

      id = R.id.layout_first_02;
      LinearLayout layoutFirst02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst02 == null) {
        break missingId;
      }

      id = R.id.layout_first_03;
      LinearLayout layoutFirst03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst03 == null) {
        break missingId;
      }

      id = R.id.layout_first_04;
      LinearLayout layoutFirst04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst04 == null) {
        break missingId;
      }

      id = R.id.layout_first_05;
      LinearLayout layoutFirst05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst05 == null) {
        break missingId;
      }

      id = R.id.step1page;
      ImageView step1page = ViewBindings.findChildViewById(rootView, id);
      if (step1page == null) {
        break missingId;
      }

      id = R.id.step2page;
      ImageView step2page = ViewBindings.findChildViewById(rootView, id);
      if (step2page == null) {
        break missingId;
      }

      id = R.id.step3page;
      ImageView step3page = ViewBindings.findChildViewById(rootView, id);
      if (step3page == null) {
        break missingId;
      }

      id = R.id.step4page;
      ImageView step4page = ViewBindings.findChildViewById(rootView, id);
      if (step4page == null) {
        break missingId;
      }

      id = R.id.step5page;
      ImageView step5page = ViewBindings.findChildViewById(rootView, id);
      if (step5page == null) {
        break missingId;
      }

      // If several views are missing, only the earliest in this sequence is reported. For example,
      // with tv_next and tv_step3page both absent, the error names tv_next.
      id = R.id.tv_next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_step1page;
      CustomAutoLowerCaseTextView tvStep1page = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1page == null) {
        break missingId;
      }

      id = R.id.tv_step2page;
      CustomAutoLowerCaseTextView tvStep2page = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2page == null) {
        break missingId;
      }

      id = R.id.tv_step3page;
      CustomAutoLowerCaseTextView tvStep3page = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3page == null) {
        break missingId;
      }

      id = R.id.tv_step4page;
      CustomAutoLowerCaseTextView tvStep4page = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4page == null) {
        break missingId;
      }

      id = R.id.tv_step5page;
      CustomAutoLowerCaseTextView tvStep5page = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5page == null) {
        break missingId;
      }

      // Runs only after all 17 views were found. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's root is some other class.
      return new ItemAccountGuideBinding((ConstraintLayout) rootView, layoutFirst, layoutFirst01,
          layoutFirst02, layoutFirst03, layoutFirst04, layoutFirst05, step1page, step2page,
          step3page, step4page, step5page, tvNext, tvStep1page, tvStep2page, tvStep3page,
          tvStep4page, tvStep5page);
    }
    // Looks up the name for the failing numeric ID so the exception carries a readable
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
