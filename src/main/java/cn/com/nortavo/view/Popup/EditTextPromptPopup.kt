/*
 * Shows a full-screen, fading text-entry popup prefilled with defaultText and hands the entered
 * string to onConfirmBtnClick when confirmed. Cancel and a successful confirm both close the
 * keyboard through ScreenUtils.closeKeyboard before dismissing.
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
import cn.com.nortavo.databinding.PopupEditTextFromCenterBinding
import cn.com.nortavo.util.ScreenUtils

class EditTextPromptPopup(
    defaultText: String,
    val context: Context,
    val activity: Activity,
    val onConfirmBtnClick: ((text: String) -> Unit)? = null
) :
    PopupWindow() {
    private val binding = PopupEditTextFromCenterBinding.inflate(LayoutInflater.from(context))

    init {
        binding.etGroupName.setText(defaultText)
        binding.tvConfirm.setOnClickListener {
            // Only an empty field is rejected. A string of spaces passes and is delivered as
            // typed, and the popup stays open while the error text is shown.
            if (binding.etGroupName.text.isEmpty()) {
                binding.tvRemarkError.visibility = View.VISIBLE
            } else {
                binding.tvRemarkError.visibility = View.INVISIBLE
                ScreenUtils.closeKeyboard(context, binding.root)
                // The callback runs before dismiss and is skipped without error when it is null.
                onConfirmBtnClick?.invoke(binding.etGroupName.text.toString())
                dismiss()
            }
        }
        binding.tvCancel.setOnClickListener {
            ScreenUtils.closeKeyboard(context, binding.root)
            dismiss()
        }

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupAnimaFade
        setBackgroundDrawable(ColorDrawable(-0x50000000)) // 设置半透明背景
    }
}
