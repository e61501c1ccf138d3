/*
 * Binds item_popup_ibreturnvisitmode, a LinearLayout holding one text view popupPopupIB, so
 * callers reach that view and the root without searching for them. inflate creates the root and
 * passes it to bind. bind throws a NullPointerException naming popup_PopupIB if that view is
 * absent.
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

public final class ItemPopupIbreturnvisitmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView popupPopupIB;

  private ItemPopupIbreturnvisitmodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView popupPopupIB) {
    this.rootView = rootView;
    this.popupPopupIB = popupPopupIB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. When attachToParent is true, addView
    // is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_popup_ibreturnvisitmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupIbreturnvisitmodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_PopupIB;
      CustomAutoLowerCaseTextView popupPopupIB = ViewBindings.findChildViewById(rootView, id);
      if (popupPopupIB == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to hold.
      return new ItemPopupIbreturnvisitmodeBinding((LinearLayout) rootView, popupPopupIB);
    }
    // There is only one lookup, so id here is always R.id.popup_PopupIB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
