/*
 * Shows a bottom picker over a dimmed full-screen backdrop and keeps the last picked string in
 * mTpye for the caller to read. The list goes to the PickerView with item 0 selected, and mTpye
 * starts as that same item. So getmTpye returns a valid choice even if the user never scrolls.
 * Later selections reach mTpye through the picker's onSelect callback. The caller's click listener
 * receives clicks from both the finish button and the picker.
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

import java.util.List;

public class OpenAccountSpinnerPopup extends PopupWindow {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private View mView;
    private TextView tv_Enter;
    public PickerView mPickerView;
    private String mTpye = "";
    private LinearLayout ll_popup;

    public OpenAccountSpinnerPopup(Context context, List<String> mList, View.OnClickListener mOnClickListener) {
        super();
        mContext = context;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_openaccountx2_frombottom, null);

        ll_popup = mView.findViewById(R.id.llPopup);
        tv_Enter = mView.findViewById(R.id.tvFinish);
        mPickerView = mView.findViewById(R.id.mPickerView);
        tv_Enter.setOnClickListener(mOnClickListener);
        mPickerView.setOnClickListener(mOnClickListener);
        // An empty list makes get(0) throw before any listener or content view is set.
        mTpye = mList.get(0);
        mPickerView.setData(mList);
        mPickerView.setSelected(0);
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                setmTpye(text);
            }
        });
        // Dismisses when a finger lifts outside ll_popup's bounds in the root view's coordinates.
        // Here y holds the X coordinate and x holds the Y coordinate, so x is checked against
        // top/bottom and y against left/right. For example, with ll_popup spanning top 800 to
        // bottom 1900, a release at Y 500 dismisses, while one at Y 1000 inside its left/right
        // edges does not.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();
                float y = event.getX();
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
                // Consumes every touch that reaches the root view, including those on the dim
                // area.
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
    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }
}
