/*
 * Builds a rounded white confirm dialog entirely in code: a title that starts hidden, a
 * FrameLayout content area that first holds a centered message, and a row of two equal-width text
 * buttons. Callers chain the setters to fill in text, swap in a custom layout or hide Cancel, and
 * then call show. The call order matters because show reads widthScale at that moment to size the
 * window. Both button handlers dismiss first and then notify the single stored listener, and only
 * listeners that implement CancelButtonListener hear Cancel.
 */
package cn.com.nortavo.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.nortavo.R;

/**
 * The app's confirm dialog: optional title, a message (or a custom layout), and a Cancel and a
 * Confirm button (or only Confirm). Both buttons close the dialog; the listener hears Confirm,
 * and Cancel too when it is a CancelButtonListener. Setters return the dialog for chaining.
 * Its views are built in code.
 */
public class VFXDialog {

    /**
     * Called on a Confirm tap, after the dialog has already been dismissed.
     */
    public interface ConfirmButtonListener {
        void onConfirmButtonListener();
    }

    /**
     * Extends the confirm listener so that one object passed to setButtonListener can hear both
     * buttons; a plain ConfirmButtonListener gets no Cancel callback.
     */
    public interface CancelButtonListener extends ConfirmButtonListener {
        void onCancelButtonListener();
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMsg;
    private final FrameLayout content;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    /**
     * Null until setButtonListener is called; while it is null, both buttons still close the
     * dialog but notify no one.
     */
    private ConfirmButtonListener listener;
    private double widthScale = 0.8;

    public VFXDialog(Context context) {
        this.context = context;
        // Shared inner padding: 20dp converted to pixels for the current screen density.
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);

        tvTitle = text(18, Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, 0);
        // Starts GONE so a dialog without setTitle has no empty title band; setTitle is the only
        // place that makes it visible.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);

        // Holds tvMsg by default; setCustomView clears this container and inflates another layout
        // into it, after which setMsg and setMsgGravity still update tvMsg, which is then
        // detached.
        content = new FrameLayout(context);
        content.setPadding(pad, pad, pad, pad);
        tvMsg = text(15, Color.DKGRAY);
        tvMsg.setGravity(Gravity.CENTER);
        content.addView(tvMsg);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = button(context.getString(R.string.cancel), Color.GRAY);
        tvConfirm = button(context.getString(R.string.confirm), Color.BLACK);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons);

        dialog = new Dialog(context);
        // Must be requested before setContentView, because the platform rejects window features
        // once content is set; it removes the default title bar so only the built layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Touches outside the dialog do not close it; back-press cancelling is left at the Dialog
        // default.
        dialog.setCanceledOnTouchOutside(false);

        tvCancel.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed when the callback runs, even if
            // the callback throws.
            dialog.dismiss();
            // instanceof is false for null, so this check also covers the case where no listener
            // was set.
            if (listener instanceof CancelButtonListener) {
                ((CancelButtonListener) listener).onCancelButtonListener();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirmButtonListener();
            }
        });
    }

    public VFXDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public VFXDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public VFXDialog setMsgGravity(int gravity) {
        tvMsg.setGravity(gravity);
        return this;
    }

    /** Text of the Confirm button. */
    public VFXDialog setConfirm(String confirm) {
        tvConfirm.setText(confirm);
        return this;
    }

    /** Text of the Cancel button. */
    public VFXDialog setCancelStr(String cancel) {
        tvCancel.setText(cancel);
        return this;
    }

    /** Only the Confirm button. */
    public VFXDialog setSingleButton() {
        tvCancel.setVisibility(View.GONE);
        return this;
    }

    /** Dialog width as a share of the screen width (default 0.8). */
    public VFXDialog setWidthScale(double widthScale) {
        this.widthScale = widthScale;
        return this;
    }

    /** Shows the given layout in place of the message. */
    public VFXDialog setCustomView(int layoutId) {
        content.removeAllViews();
        // attachToRoot true adds the inflated views directly into content, and the root's layout
        // params are resolved against the FrameLayout.
        LayoutInflater.from(context).inflate(layoutId, content, true);
        return this;
    }

    public VFXDialog setButtonListener(ConfirmButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Sizing follows dialog.show(); the transparent background lets the rounded corners of
        // root show instead of the default window frame.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example: on a 1080px-wide screen the default 0.8 gives 864px; the cast truncates any
            // fraction.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        // The guard makes dismiss do nothing on a dialog that was never shown or is already
        // closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        // Sizes are in sp, so they follow the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView button(String label, int color) {
        TextView tv = text(16, color);
        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(14), 0, dp(14));
        // Zero width with weight 1 splits the button row equally; when Cancel is GONE, Confirm
        // takes the whole row.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }

    private int dp(int value) {
        // Example: dp(20) on a density 3.0 screen gives 60 pixels; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
