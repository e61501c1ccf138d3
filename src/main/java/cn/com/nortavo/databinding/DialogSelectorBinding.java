/*
 * Gives typed access to the dialog_selector layout: a LinearLayout root, six PickerView wheels
 * with ids year_pv, month_pv, day_pv, hour_pv, minute_pv and work_pv, text views hour_text and
 * minute_text, and three text views for cancel, select and title. inflate creates the tree, and
 * bind resolves the eleven children in the order checked below. The holder is returned only when
 * all eleven are present. A missing child produces a NullPointerException whose message carries
 * that id's full resource name.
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
import cn.com.nortavo.view.TimeSelection.view.PickerView;

public final class DialogSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dayPv;

  @NonNull
  public final PickerView hourPv;

  @NonNull
  public final CustomAutoLowerCaseTextView hourText;

  @NonNull
  public final PickerView minutePv;

  @NonNull
  public final CustomAutoLowerCaseTextView minuteText;

  @NonNull
  public final PickerView monthPv;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelect;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final PickerView workPv;

  @NonNull
  public final PickerView yearPv;

  /**
   * Private; bind is the only caller, passing eleven already-checked children plus the cast root.
   */
  private DialogSelectorBinding(@NonNull LinearLayout rootView, @NonNull PickerView dayPv,
      @NonNull PickerView hourPv, @NonNull CustomAutoLowerCaseTextView hourText,
      @NonNull PickerView minutePv, @NonNull CustomAutoLowerCaseTextView minuteText,
      @NonNull PickerView monthPv, @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvSelect,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull PickerView workPv,
      @NonNull PickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.workPv = workPv;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it; a
    // null parent, as from the one-argument overload, is accepted here but would fail at addView
    // if attachToParent were true.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to that lookup; the successful path returns from inside and never reaches the code after the
    // block.
    missingId: {
      // Lookups search the root's descendants, not the root itself, and run in this order; the
      // first absent id is the one reported even if later ones are missing too.
      id = R.id.day_pv;
      PickerView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      PickerView hourPv = ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      CustomAutoLowerCaseTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      PickerView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      CustomAutoLowerCaseTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickerView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      CustomAutoLowerCaseTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.work_pv;
      PickerView workPv = ViewBindings.findChildViewById(rootView, id);
      if (workPv == null) {
        break missingId;
      }

      id = R.id.year_pv;
      PickerView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root with every
      // child present throws ClassCastException rather than the missing-view error.
      return new DialogSelectorBinding((LinearLayout) rootView, dayPv, hourPv, hourText, minutePv,
          minuteText, monthPv, tvCancel, tvSelect, tvTitle, workPv, yearPv);
    }
    // getResourceName yields the package:type/entry form, so a missing day_pv is reported with a
    // message ending in id/day_pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
