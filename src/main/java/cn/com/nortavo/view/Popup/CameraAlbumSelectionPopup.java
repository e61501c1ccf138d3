/*
 * Builds a full-screen PopupWindow from a view binding. Both choice views call the caller's
 * listener, which must tell them apart by view id. Choosing an entry does not close the popup, so
 * dismissing it is left to that listener.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.nortavo.R;
import cn.com.nortavo.databinding.PopupCameraalbumSelectionFrombottomBinding;

/**
 * Full-screen sheet offering "camera" and "album". Both entries go to the caller's click
 * listener (ids popup_Camera / popup_Album); a tap outside the sheet closes it.
 */
public class CameraAlbumSelectionPopup extends PopupWindow {

    public CameraAlbumSelectionPopup(Context context, android.view.View.OnClickListener itemsOnClick) {
        PopupCameraalbumSelectionFrombottomBinding binding =
                PopupCameraalbumSelectionFrombottomBinding.inflate(LayoutInflater.from(context));
        binding.popupCamera.setOnClickListener(itemsOnClick);
        binding.popupAlbum.setOnClickListener(itemsOnClick);
        // An empty listener consumes taps on the sheet itself, so they never reach the root
        // listener and close the popup.
        binding.llPopup.setOnClickListener(v -> { });
        // The root fills the screen, so any tap outside the sheet lands here and dismisses the
        // popup.
        binding.getRoot().setOnClickListener(v -> dismiss());

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive the back key and outside touches.
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }
}
