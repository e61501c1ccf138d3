/*
 * Lets the user pick one of five leverage options in a full-width popup whose height wraps its
 * content. The five TextViews share one click listener, which stores the tapped view's text as the
 * current choice, readable through getmTpye, and then hands the view to the listener given to the
 * constructor. A touch listener on the root view dismisses the popup when a finger is lifted
 * outside the ll_popup panel. Until a tap happens, the choice stays at its default of "1:100".
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class ApplyModifyLeverPopup extends PopupWindow {

    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_popup;
    private TextView tv_Enter;
    private TextView tv_Cancel;

    /**
     * The default choice, returned by getmTpye when no option has been tapped.
     */
    private String mTpye = "1:100";

    public PickerView mPickerView;
    private List<String> dataList = new ArrayList<>();
    private TextView tv_Leverage100;
    private TextView tv_Leverage200;
    private TextView tv_Leverage300;
    private TextView tv_Leverage400;
    private TextView tv_Leverage500;

    private View.OnClickListener itemClick;

    public ApplyModifyLeverPopup(Context context,View.OnClickListener checkedListener) {
        this.mContext = context;
        // Must not be null: the shared click handler calls it without a check, so a null here
        // throws on the first tap.
        itemClick=checkedListener;

        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_applymodifylever_frombottom, null);
        ll_popup = mView.findViewById(R.id.ll_popup);

        tv_Leverage100=mView.findViewById(R.id.tv_Leverage100);
        tv_Leverage200=mView.findViewById(R.id.tv_Leverage200);
        tv_Leverage300=mView.findViewById(R.id.tv_Leverage300);
        tv_Leverage400=mView.findViewById(R.id.tv_Leverage400);
        tv_Leverage500=mView.findViewById(R.id.tv_Leverage500);

        // onClickListener is a field initializer, and Java runs those before the constructor body,
        // so it is already assigned here even though it is declared further down.
        tv_Leverage100.setOnClickListener(onClickListener);
        tv_Leverage200.setOnClickListener(onClickListener);
        tv_Leverage300.setOnClickListener(onClickListener);
        tv_Leverage400.setOnClickListener(onClickListener);
        tv_Leverage500.setOnClickListener(onClickListener);

        // getTop, getBottom, getLeft and getRight are in the panel's parent's coordinates while
        // getX and getY are relative to mView, so the bounds test is correct when mView is that
        // parent.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();

                float x = event.getX();
                float y = event.getY();

                // Only a finger lift acts. For example, with the panel top at 600, lifting at y
                // 300 dismisses, while lifting at y 700 within the panel's left and right edges
                // leaves the popup open.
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
                // Returning true consumes every touch on the root view, including down and move,
                // so the same gesture keeps reaching this listener until the lift.
                return true;
            }
        });

        setContentView(mView);
        // FILL_PARENT is the older name for MATCH_PARENT.
        setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive key events such as Back.
        setFocusable(true);
    }

    View.OnClickListener onClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view that is not a TextView still reaches itemClick but leaves mTpye unchanged;
            // for a TextView, the stored value is its displayed text.
            if (v instanceof TextView)
                setmTpye(((TextView) v).getText().toString());
            itemClick.onClick(v);
        }
    };

    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }

}
