/*
 * Asks for a remark in a full-screen, fade-animated popup over a translucent dark background, and
 * passes the entered text to onConfirmBtnClick only when it is not empty. Both buttons first close
 * the keyboard, and Cancel then just dismisses.
 */
package cn.com.nortavo.view.Popup

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.nortavo.R
import cn.com.nortavo.databinding.PopupCancelWithdrawalBinding
import cn.com.nortavo.util.ScreenUtils

class CancelWithdrawPopup(val context: Context, val activity: Activity, val onConfirmBtnClick: ((remark: String) -> Unit)? = null): PopupWindow() {

	private lateinit var binding: PopupCancelWithdrawalBinding

	init {
		binding= PopupCancelWithdrawalBinding.inflate(LayoutInflater.from(context))
		binding.tvRemark.text="* "+context.getString(R.string.remark)
		binding.tvConfirm.setOnClickListener {
			//收起键盘
			ScreenUtils.closeKeyboard(context,binding.root)
			// An empty field shows the error text, outlines the field in red and keeps the popup
			// open; a later non-empty confirm hides the error and restores the grey outline before
			// calling back.
			if (binding.etRemark.text.isEmpty()) {
				//备注不能为空
				binding.tvRemarkError.visibility=View.VISIBLE
				binding.etRemark.background=context.getDrawable(R.drawable.shape_red_eb0139_line_radiusx8)
				return@setOnClickListener
			}else{
				binding.tvRemarkError.visibility = View.INVISIBLE
				binding.etRemark.background = context.getDrawable(R.drawable.shape_grayededed_line_r8)
			}
			//撤销提币
			onConfirmBtnClick?.invoke(binding.etRemark.text.toString())
			dismiss()
		}
		binding.tvCancel.setOnClickListener {
			//收起键盘
			ScreenUtils.closeKeyboard(context,binding.root)
			dismiss()
		}
		contentView = binding.root
		width=ViewGroup.LayoutParams.MATCH_PARENT
		height=ViewGroup.LayoutParams.MATCH_PARENT
		isFocusable=true
		animationStyle=R.style.PopupAnimaFade
		// ARGB colour: black with alpha 0xb0 of 0xff, roughly 69% opaque, drawn behind the
		// content.
		setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))
	}

}
