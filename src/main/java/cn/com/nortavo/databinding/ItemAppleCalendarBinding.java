/*
 * Wraps the item_apple_calendar layout, a LinearLayout holding a MonthView and a title text view,
 * in typed fields. inflate builds the layout and calls bind. bind looks up ssMv and then
 * tvMonthTitle, and throws naming the first one missing.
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
import cn.com.nortavo.view.DateSelection.library.MonthView;

public final class ItemAppleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthView ssMv;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMonthTitle;

  /**
   * Private, so bind is the only way to build one. The root and both children are fixed once set.
   */
  private ItemAppleCalendarBinding(@NonNull LinearLayout rootView, @NonNull MonthView ssMv,
      @NonNull CustomAutoLowerCaseTextView tvMonthTitle) {
    this.rootView = rootView;
    this.ssMv = ssMv;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the caller sets
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which bind needs. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_apple_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppleCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // ssMv is checked before tvMonthTitle. If both are missing, only ssMv is reported.
    missingId: {
      id = R.id.ssMv;
      MonthView ssMv = ViewBindings.findChildViewById(rootView, id);
      if (ssMv == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      CustomAutoLowerCaseTextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemAppleCalendarBinding((LinearLayout) rootView, ssMv, tvMonthTitle);
    }
    // Builds a readable resource name from the failing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
