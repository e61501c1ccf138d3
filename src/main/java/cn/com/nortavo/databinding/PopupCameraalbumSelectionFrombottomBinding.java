/*
 * Binds the popup_cameraalbum_selection_frombottom layout, whose RelativeLayout root holds a popup
 * LinearLayout plus text views for a title, a camera choice and an album choice. Callers get a
 * binding either by inflating the layout or by passing an existing root to bind. Both paths share
 * bind's lookups, so the call either returns a binding with every field set or throws.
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

public final class PopupCameraalbumSelectionFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final CustomAutoLowerCaseTextView popupAlbum;

  @NonNull
  public final CustomAutoLowerCaseTextView popupCamera;

  @NonNull
  public final CustomAutoLowerCaseTextView popupTitle;

  private PopupCameraalbumSelectionFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull CustomAutoLowerCaseTextView popupAlbum,
      @NonNull CustomAutoLowerCaseTextView popupCamera,
      @NonNull CustomAutoLowerCaseTextView popupTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popupAlbum = popupAlbum;
    this.popupCamera = popupCamera;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of parent, which bind
    // depends on; a non-null parent only supplies layout params. Because addView is called by
    // hand, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cameraalbum_selection_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCameraalbumSelectionFrombottomBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // Album is checked before Camera, and popupTitle last, so with popup_Camera and popupTitle
      // both missing, the exception names popup_Camera.
      id = R.id.popup_Album;
      CustomAutoLowerCaseTextView popupAlbum = ViewBindings.findChildViewById(rootView, id);
      if (popupAlbum == null) {
        break missingId;
      }

      id = R.id.popup_Camera;
      CustomAutoLowerCaseTextView popupCamera = ViewBindings.findChildViewById(rootView, id);
      if (popupCamera == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      CustomAutoLowerCaseTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups. A root of another type reaches
      // this line and throws ClassCastException rather than the missing-view error.
      return new PopupCameraalbumSelectionFrombottomBinding((RelativeLayout) rootView, llPopup,
          popupAlbum, popupCamera, popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
