/*
 * Shows a full-screen confirm/cancel dialog that only confirms once the agreement CheckBox is
 * ticked. Clicks flow from the two buttons into the OnPopClickLitener set by the caller, and then
 * the popup dismisses itself. The handlers read the listener field at click time, so
 * setOnPopClickLitener can be called after construction. Until it is called, both buttons do
 * nothing.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.ToastUtils;

public class LiquidationPopup extends PopupWindow{

	private Context mContext;
	private LayoutInflater layoutInflater;
    private View mView;
    /**
     * Public so callers can read or preset the ticked state.
     */
    public CheckBox cb_Or;
	private TextView tv_Yes;
    private TextView tv_No;

	public LiquidationPopup(Context context) {
		super();
        this.mContext = context;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_liquidation_fromcenter, null);

        cb_Or = mView.findViewById(R.id.cb_agreement);
        tv_No = mView.findViewById(R.id.tv_check_btn);
        tv_Yes = mView.findViewById(R.id.tv_Yes);

        // The fast-double-click check runs on each click that would confirm or cancel; a click it
        // reports as a fast repeat is ignored.
			tv_Yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOnPopClickLitener != null){
						// With the box unticked, a click shows a toast and keeps the popup open.
						// The fast-click check is only reached once the box is ticked.
						if (cb_Or.isChecked()){
							if (ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) return;
							mOnPopClickLitener.onConfirmButtonListener();
							dismiss();
						}else{
							ToastUtils.showToast(mContext.getString(R.string.pls_accept_the_terms));
						}
					}
				}
			});
			tv_No.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The fast-click check is evaluated first, so it runs even when no listener is
					// set.
					if (!ButtonUtils.isFastDoubleClick(R.id.tv_check_btn) && mOnPopClickLitener != null){
							mOnPopClickLitener.onCancelButtonListener();
							dismiss();
					}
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

	/***
	 * 创建点击监听对象
	 */
	private OnPopClickLitener mOnPopClickLitener;

	public interface OnPopClickLitener{
		void onConfirmButtonListener();
		void onCancelButtonListener();
	}

	public void setOnPopClickLitener(OnPopClickLitener mOnPopClickLitener){
		this.mOnPopClickLitener = mOnPopClickLitener;
	}
}
