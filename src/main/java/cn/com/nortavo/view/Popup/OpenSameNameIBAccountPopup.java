/*
 * Lets the user pick one string from a bottom PickerView over a dimmed full-screen backdrop, and
 * holds the picked value in mt4Account for the caller. The constructor stores the list, preselects
 * index 0 and seeds mt4Account with that item. After that, the picker's onSelect callback keeps
 * mt4Account updated. Taps released outside the picker panel dismiss the popup. The finish button
 * and picker forward clicks to the caller's listener, which reads getMt4Account.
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

public class OpenSameNameIBAccountPopup extends PopupWindow {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private View mView;
    private TextView tv_Enter;
    public PickerView mPickerView;
    private LinearLayout ll_popup;

    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list. The picker
     * therefore holds the caller's list object, not a copy made here.
     */
    private List<String> mList = new ArrayList<>();
    private String mt4Account = "";

    public OpenSameNameIBAccountPopup(Context context, List<String> mList, View.OnClickListener mOnClickListener) {
        super();
        mContext = context;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);

        this.mList = mList;
        // Item 0 is read before inflating, so an empty list throws before any view exists.
        mt4Account = mList.get(0);
        mView = layoutInflater.inflate(R.layout.popup_opensanmenameibaccount_frombottom, null);

        ll_popup = mView.findViewById(R.id.llPopup);
        tv_Enter = mView.findViewById(R.id.tvFinish);
        mPickerView = mView.findViewById(R.id.mPickerView);
        tv_Enter.setOnClickListener(mOnClickListener);
        mPickerView.setOnClickListener(mOnClickListener);
        mPickerView.setData(this.mList);
        mPickerView.setSelected(0);
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                setMt4Account(text);
            }
        });
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();
                float y = event.getX();
                // x holds the vertical position and y the horizontal one; they are compared
                // against ll_popup's top/bottom and left/right respectively. Only ACTION_UP
                // dismisses, so a drag that starts outside the panel and ends inside it leaves the
                // popup open.
                float x = event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x < height) {
                        dismiss();
                    } else if (x > bottom) {
                        dismiss();
                    } else if (y < left) {
                        dismiss();
                    } else if (y > right) {
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root, including down and move events that
                // do not dismiss.
                return true;
            }
        });

        setContentView(mView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //设置动画
        setAnimationStyle(R.style.PopupAnimaFade);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
    }

    public String getMt4Account() {
        return mt4Account;
    }

    public void setMt4Account(String mt4Account) {
        this.mt4Account = mt4Account;
    }
}
