/*
 * Keeps at most one spinner dialog in two static fields: the dialog and the Context that showed
 * it. showProgressDialog reuses a visible dialog for the same screen; otherwise it closes the old
 * one and builds a new one. closeProgressDialog dismisses the dialog and clears both fields, so
 * the next show always starts fresh.
 */
package cn.com.nortavo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app-wide "loading" spinner: one plain progress dialog at a time, shown while a request
 * runs and closed when it ends. Built in code, so it needs no layout.
 */
public class MyLoadingView {

    private static Dialog dialog;
    /**
     * Compared by identity with the caller's context, and held until closeProgressDialog runs.
     */
    private static Context owner;

    private MyLoadingView() {
    }

    /**
     * Shows the spinner over the given screen. One already showing over the same screen stays as
     * it is; one left over another screen is closed first.
     */
    public static void showProgressDialog(Context context) {
        // A null context, or an Activity that is finishing, gets no dialog at all.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (dialog != null && dialog.isShowing() && owner == context) {
            return;
        }
        closeProgressDialog();
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(new ProgressBar(context));
        // Outside touches do not close it, but the back key still can, since setCancelable is left
        // at its default. A dialog closed that way stays in the field until the next show or close
        // clears it.
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background leaves only the spinner visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.show();
        dialog = d;
        owner = context;
    }

    /** Closes the spinner, if one is showing. */
    public static void closeProgressDialog() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // its window was already gone with the screen
        }
        // The fields are cleared even when dismiss threw, so a dead dialog is never reused.
        dialog = null;
        owner = null;
    }

    /** The same as closeProgressDialog(); callers pass the screen that showed it. */
    public static void closeProgressDialog(Context context) {
        closeProgressDialog();
    }
}
