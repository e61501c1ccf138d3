/*
 * Builds a full-screen, dimmed yes/no prompt from a layout and hands both buttons to one
 * caller-supplied click listener. The popup does not dismiss itself on either button; the caller's
 * listener must tell the buttons apart by view id and call dismiss. The two info text views are
 * looked up but given no text here, so they show whatever the layout defines.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;

public class GuaDanDeleteSelectPromptPopup extends PopupWindow{

	private Context mContext;
	private LayoutInflater layoutInflater;
    private View mView;
    private TextView tv_Yes;
    private TextView tv_No;
    private TextView tv_info1;
    private TextView tv_info2;

    public GuaDanDeleteSelectPromptPopup(Context context, View.OnClickListener mOnClickListener) {
        super();
        mContext = context;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_guadandelete_fromcenter, null);

        tv_No = mView.findViewById(R.id.tv_check_btn);
        tv_Yes = mView.findViewById(R.id.tv_Yes);
        tv_info1 = mView.findViewById(R.id.tv_info1);
        tv_info2 = mView.findViewById(R.id.tv_info2);

        // Both buttons share one listener, and tv_No comes from R.id.tv_check_btn, so the listener
        // must check that id for the "no" case.
        tv_No.setOnClickListener(mOnClickListener);
        tv_Yes.setOnClickListener(mOnClickListener);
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
}
