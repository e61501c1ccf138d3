/*
 * Binds the time zone setup popup, whose RelativeLayout root contains a LinearLayout panel and two
 * text views. inflate builds the layout and forwards it to bind. bind finds the three children in
 * a fixed order and is the only route to the private constructor, so every field of a returned
 * instance is set.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/// Binds the time zone setup popup.
///
/// This class is responsible for binding the views in the popup_time_zone_setup.xml file
/// to the corresponding Java objects.
public final class PopupTimeZoneSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGmt;

  private PopupTimeZoneSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvGmt) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvCancel = tvCancel;
    this.tvGmt = tvGmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeZoneSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeZoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive this popup's own root rather than the parent.
    // addView then attaches it only on request, and it fails if parent is null.
    View root = inflater.inflate(R.layout.popup_time_zone_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeZoneSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_popup, tv_cancel, tv_gmt, and the first absent one ends the block with id
    // naming it. Example: if ll_popup and tv_gmt are both missing, only ll_popup is reported
    // because the later lookups never run.
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gmt;
      CustomAutoLowerCaseTextView tvGmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGmt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other type throws ClassCastException.
      return new PopupTimeZoneSetupBinding((RelativeLayout) rootView, llPopup, tvCancel, tvGmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
