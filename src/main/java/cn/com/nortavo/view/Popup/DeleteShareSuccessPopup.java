/*
 * Shows a full-screen dimmed message popup with a title, an optional scrollable description and an
 * icon. The constructor inflates the layout and fills the title. Depending on isShow, it either
 * fills the description or hides it. The public setters then change text, visibility and icon
 * after construction. Each description setter scrolls the ScrollView back to its top, so new or
 * re-shown text starts at its first line.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.nortavo.R;

public class DeleteShareSuccessPopup extends PopupWindow{

	private LayoutInflater layoutInflater;
    private View mView;
    private Context mContext;
    
    private TextView tv_Name;
    private ScrollView layout_desc;
    private TextView tv_desc;
    private ImageView iv_smile;
    private TextView tv_ShareMood;

	public DeleteShareSuccessPopup(Context context, View.OnClickListener mOnClickListener, String mTitle, boolean isShow, String mDesc) {
		super();
        mContext = context;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_deletesharesuccess_fromcenter, null);

        iv_smile = mView.findViewById(R.id.iv_smile);
        tv_Name = mView.findViewById(R.id.tv_Name);
        tv_desc = mView.findViewById(R.id.tv_Desc);
        layout_desc = mView.findViewById(R.id.layout_desc);
        // When isShow is false, both the text and its ScrollView wrapper are set GONE, so mDesc is
        // ignored and may be null. Calling setDescText or setDescTextShow(true) brings them back.
        if (!isShow) {
            tv_desc.setVisibility(View.GONE);
            layout_desc.setVisibility(View.GONE);
        }else {
            tv_desc.setText(mDesc);
        }
        tv_Name.setText(mTitle);
        
        setContentView(mView);  
        //设置弹出窗体的宽 
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); 
        //设置弹出窗体的高 
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 
        //设置弹出窗体可点击
        setFocusable(true);
        //设置动画
        setAnimationStyle(R.style.PopupAnimaFade);
        // Alpha 0xB0 (176 of 255) over black gives a translucent dim layer. Because width and
        // height are MATCH_PARENT, it covers the whole screen behind the dialog content.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
	}

	/**
	 * Always makes the title visible, which undoes an earlier setTitleTextShow(false).
	 */
	public void setTitleText(String title) {
        tv_Name.setVisibility(View.VISIBLE);
		tv_Name.setText(title);
	}

	/**
	 * isVisibility is a boxed Boolean, so passing null throws on unboxing; the same holds for the
	 * other Show setters.
	 */
	public void setTitleTextShow(Boolean isVisibility) {
		if (isVisibility) {
            tv_Name.setVisibility(View.VISIBLE);
		}else {
            tv_Name.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows both the wrapper and the text before setting the text, so this works even if the
	 * constructor hid the description.
	 */
	public void setDescText(String desc) {
        tv_desc.setVisibility(View.VISIBLE);
        layout_desc.setVisibility(View.VISIBLE);
        layout_desc.fullScroll(ScrollView.FOCUS_UP);
		tv_desc.setText(desc);
	}

	public void setDescTextShow(Boolean isVisibility) {
        layout_desc.fullScroll(ScrollView.FOCUS_UP);
		if (isVisibility) {
            layout_desc.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.VISIBLE);
		}else {
            layout_desc.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
		}
	}

    public void setSucceedIconShow(Boolean isVisibility) {
        if (isVisibility) {
            iv_smile.setVisibility(View.VISIBLE);
        }else {
            iv_smile.setVisibility(View.GONE);
        }
    }

    public void setSucceedIcon(int mIconResId) {
        iv_smile.setImageResource(mIconResId);
    }
}
