/*
 * Binds the calendar entry card, a ConstraintLayout that is also exposed as llEcCard. It contains
 * two ImageFilterViews, a Barrier and ten text views. Both inflate overloads end in bind, which
 * resolves the children one by one and builds the holder only when every one of them exists. The
 * fields are final and public, so callers read them directly to fill the card.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivNationalFlag;

  @NonNull
  public final ImageFilterView ivState;

  /**
   * Not a child view: this is the root itself, so llEcCard and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout llEcCard;

  /**
   * A Barrier draws nothing, but it is still required. If the layout lacks it, bind throws just as
   * it does for any other missing view.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActual;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountry;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFcstTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvForecast;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrevTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrevious;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * The root and llEcCard are stored as separate arguments, although bind passes the same object
   * for both.
   */
  private ItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivNationalFlag, @NonNull ImageFilterView ivState,
      @NonNull ConstraintLayout llEcCard, @NonNull Barrier mBarrier,
      @NonNull CustomAutoLowerCaseTextView tvActTitle,
      @NonNull CustomAutoLowerCaseTextView tvActual,
      @NonNull CustomAutoLowerCaseTextView tvCountry,
      @NonNull CustomAutoLowerCaseTextView tvFcstTitle,
      @NonNull CustomAutoLowerCaseTextView tvForecast,
      @NonNull CustomAutoLowerCaseTextView tvImportance,
      @NonNull CustomAutoLowerCaseTextView tvPrevTitle,
      @NonNull CustomAutoLowerCaseTextView tvPrevious, @NonNull CustomAutoLowerCaseTextView tvTime,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivNationalFlag = ivNationalFlag;
    this.ivState = ivState;
    this.llEcCard = llEcCard;
    this.mBarrier = mBarrier;
    this.tvActTitle = tvActTitle;
    this.tvActual = tvActual;
    this.tvCountry = tvCountry;
    this.tvFcstTitle = tvFcstTitle;
    this.tvForecast = tvForecast;
    this.tvImportance = tvImportance;
    this.tvPrevTitle = tvPrevTitle;
    this.tvPrevious = tvPrevious;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent's layout parameters apply. Calling with
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null exits the block, leaving id at that view's id.
    missingId: {
      id = R.id.ivNationalFlag;
      ImageFilterView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageFilterView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root cast sits between the ivState and mBarrier lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only after both image views are found. If
      // ivNationalFlag is missing, the missing-view error is raised instead.
      ConstraintLayout llEcCard = (ConstraintLayout) rootView;

      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.tvActTitle;
      CustomAutoLowerCaseTextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tvActual;
      CustomAutoLowerCaseTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomAutoLowerCaseTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFcstTitle;
      CustomAutoLowerCaseTextView tvFcstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFcstTitle == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      CustomAutoLowerCaseTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvImportance;
      CustomAutoLowerCaseTextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      id = R.id.tvPrevTitle;
      CustomAutoLowerCaseTextView tvPrevTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevTitle == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      CustomAutoLowerCaseTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomAutoLowerCaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This cannot fail here, because the same
      // cast already succeeded above.
      return new ItemCalendarBinding((ConstraintLayout) rootView, ivNationalFlag, ivState, llEcCard,
          mBarrier, tvActTitle, tvActual, tvCountry, tvFcstTitle, tvForecast, tvImportance,
          tvPrevTitle, tvPrevious, tvTime, tvTitle);
    }
    // The failing id is resolved to its resource name for the message. A layout without tvTime,
    // for example, yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
