/*
 * Binds the popup_transferaccounts_frombottom layout: a RelativeLayout root with a PickerView and
 * cancel and finish text views. Callers get an instance from inflate, which creates the layout and
 * defers to bind, or from bind directly. The private constructor is reached only after every child
 * lookup succeeds, so no field is ever null.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.PickerView;

/**
 * Binding class for the transfer account bottom popup.
 * 
 * This class binds the following views:
 * 
 * - RelativeLayout: The root layout of the popup.
 * - PickerView: The picker view.
 * - CustomAutoLowerCaseTextView: The cancel text view.
 * - CustomAutoLowerCaseTextView: The finish text view.
 */
public final class PopupTransferaccountsFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PickerView mPickerView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private PopupTransferaccountsFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerView mPickerView, @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.mPickerView = mPickerView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters because attachToRoot is false; attachment
    // happens afterwards through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_transferaccounts_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransferaccountsFrombottomBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order picker, cancel, finish. The first one not found leaves the
    // block with id naming it, and that id becomes the exception message.
    missingId: {
      id = R.id.mPickerView;
      PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView == null) {
        break missingId;
      }

      // The cancel view is looked up under tv_Cancel with a capital C. Resource ids are
      // case-sensitive, so a layout id spelled tv_cancel would not match, and bind would throw
      // naming tv_Cancel.
      id = R.id.tv_Cancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PopupTransferaccountsFrombottomBinding((RelativeLayout) rootView, mPickerView,
          tvCancel, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
