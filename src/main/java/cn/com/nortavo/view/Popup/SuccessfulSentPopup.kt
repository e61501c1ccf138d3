/*
 * Shows a full-screen confirmation popup that fades in and displays the user's email, read from
 * stored preferences, after a localized sent message. The view is inflated lazily on first access,
 * which happens in `initView` during construction. Any dismissal, including a tap on the confirm
 * button, sets the activity's alpha back to 1f through `ScreenUtils`.
 */
package cn.com.nortavo.view.Popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import cn.com.nortavo.R
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class SuccessfulSentPopup(private val mContext: Activity) : PopupWindow() {

    private val popView: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.popup_successful_sent, null)
    }

    init {
        initView()
        initParam()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupAnimaFade

        // The popup is given a background drawable filled with this ARGB color.
        setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))

        // Runs on every dismissal, however it is triggered.
        setOnDismissListener {
            ScreenUtils.setAlpha(mContext, 1f)
        }
    }

    /**
     * 初始化参数 & 监听
     */
    private fun initParam() {
        // With no stored email, the text ends in ": " followed by nothing.
        val sAccount = VFXSdkUtils.spUtils.getString("user_email", "")
        popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_desc).text =
            mContext.getString(R.string.successfully_sent_dscp) + ": " + sAccount

        popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
