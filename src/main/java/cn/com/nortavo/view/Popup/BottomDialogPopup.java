/*
 * Shows a title and description sheet over a dimmed activity until the user taps done or lifts a
 * finger outside ll_popup. setBottomDialogData fills the two texts and sets the activity's alpha
 * to 0.2 through ScreenUtils, and the dismiss listener sets it back to 1. Dimming therefore
 * happens only when data is set, not when the popup is shown, while every dismissal undims.
 */
package cn.com.nortavo.view.Popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.util.ScreenUtils;

public class BottomDialogPopup extends PopupWindow {

    private Activity mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_popup;
    private TextView tv_pop_title;
    private TextView tv_pop_desc;
    private TextView tv_pop_done;

    public BottomDialogPopup(Activity context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_bottom_dialog, null);
        ll_popup = mView.findViewById(R.id.ll_popup);
        tv_pop_done = mView.findViewById(R.id.tv_pop_done);
        tv_pop_title = mView.findViewById(R.id.tv_pop_title);
        tv_pop_desc = mView.findViewById(R.id.tv_pop_desc);

        tv_pop_done.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) { dismiss(); }});

        // The panel bounds are in its parent's coordinates and the event coordinates are relative
        // to mView, so the outside test matches when mView is that parent.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();
                // Only a finger lift counts; for example, a lift above the panel's top edge
                // dismisses, while one inside all four edges does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    } else if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    } else if (x > right) {
                        dismiss();
                    }
                }
                // Consuming every event keeps the gesture, from down through up, coming to this
                // listener.
                return true;
            }
        });

        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        // A full-screen height makes the root view cover the whole window, so any spot outside the
        // panel belongs to mView and reaches the touch listener.
        setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow_anim_style);
        // Runs on every dismissal, whether from done, an outside lift or Back, so the activity's
        // alpha is always restored to 1.
        setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss() {ScreenUtils.setAlpha(mContext, 1f);}
        });
    }

    public void setBottomDialogData(String title, String desc) {
        tv_pop_title.setText(title);
        tv_pop_desc.setText(desc);
        // Calling this again while the popup is open sets the same 0.2 alpha, so repeated calls do
        // not dim further.
        ScreenUtils.setAlpha(mContext, 0.2f);
    }
}
