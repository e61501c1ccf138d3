/*
 * Shows a generic full-screen popup containing a panel with a finish button and a cancel button.
 * Both buttons are wired to the caller's single click listener, which receives the tapped view.
 * Releasing a touch outside the panel dismisses the popup, and a translucent black backdrop covers
 * the screen behind the panel.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;

public class PublicFromBottomPopup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private LinearLayout ll_popup;
    private TextView tv_Enter;
    private TextView tv_Cancel;

    public PublicFromBottomPopup(Context context, View.OnClickListener itemsOnClick) {
        mContext = context;
        layoutInflater =  LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_public_frombottom, null);
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_Popup);
        tv_Enter = (TextView) mView.findViewById(R.id.tv_Finish);
        tv_Cancel = (TextView) mView.findViewById(R.id.tv_Cancel);
        // Neither button dismisses the popup here, so closing on these taps is left to the
        // caller's listener.
        tv_Enter.setOnClickListener(itemsOnClick);
        tv_Cancel.setOnClickListener(itemsOnClick);
        // Returns true so every touch on the root is consumed. On release, a point beyond any side
        // of ll_popup's bounds dismisses the popup, for example a y smaller than the panel's top.
        mView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int top = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();

                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    } else if (y > bottom) {
                        dismiss();
                    }else if (x < left) {
                        dismiss();
                    }else if (x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        this.setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable so the popup receives input while it is shown.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimaFade);


        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }


}
