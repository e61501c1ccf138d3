/*
 * Presents a two-item wheel picker holding the male and female strings in a full-screen popup with
 * a dimmed backdrop, and keeps the currently picked text in mTpye. The picker's select callback
 * updates mTpye. The caller's click listener is attached to both the finish button and the picker,
 * and can read the value through getmTpye. Releasing a touch outside the picker panel dismisses
 * the popup.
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
import cn.com.nortavo.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoSexPopup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private LinearLayout ll_popup;
    private TextView tv_Enter;
    public PickerView mPickerView;
    /**
     * Starts as the male string to match the picker's initial index 0, so reading it before any
     * scroll still returns the value on screen.
     */
    private String mTpye;
    private List<String> dataList= new ArrayList<>();

    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }

    public PersonalInfoSexPopup(Context context, View.OnClickListener itemsOnClick) {
        mContext = context;
        layoutInflater =  LayoutInflater.from(context);
        mTpye = mContext.getString(R.string.male);
        mView = layoutInflater.inflate(R.layout.popup_openaccountx2_frombottom, null);
        ll_popup = (LinearLayout) mView.findViewById(R.id.llPopup);
        tv_Enter = (TextView) mView.findViewById(R.id.tvFinish);
        mPickerView = mView.findViewById(R.id.mPickerView);
        tv_Enter.setOnClickListener(itemsOnClick);
        mPickerView.setOnClickListener(itemsOnClick);


        dataList.add(mContext.getString(R.string.male));
        dataList.add(mContext.getString(R.string.female));

        /*滚动选择器*/
        mPickerView.setData(dataList);
        // Index 0 is the male entry, which is added first above.
        mPickerView.setSelected(0);

        /*滚动选择的回调*/
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                setmTpye(text);
            }
        });
        // Consumes every touch on the root, and on release dismisses when the point lies above,
        // below, left or right of ll_popup's bounds. For a panel whose top is 1200 px, releasing
        // at y = 300 dismisses, while releasing inside the panel does not.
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

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimaFade);


        // ARGB colour of black with alpha 0xb0, dimming the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }



}
