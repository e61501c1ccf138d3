/*
 * Shows a full-screen login details panel with the stored user email, an account field and send
 * and cancel actions. Tapping the account field opens a CommonPopupWindow under it that lists
 * dataList, and a choice there replaces the field's text and closes that dropdown. Send now hands
 * the field's current text to the OnSelectListener and closes the panel. Releasing a touch outside
 * the llPopup bounds also dismisses it.
 */
package cn.com.nortavo.view.Popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class LoginDetailsPopup(private val mContext: Activity, private val dataList: MutableList<String>) :
    PopupWindow() {
    private val popView: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.popup_login_details, null)
    }
    /**
     * Must be set through setOnSelectListener before Send now is tapped, because that click
     * handler dereferences it with !!.
     */
    private var listener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSendNow(accountId: String)
    }

    init {
        initView()
        initParam()
    }

    private fun initView() {
        // The edges of llPopup are read on every touch, relative to its parent, and compared with
        // the event's coordinates in popView. Only ACTION_UP decides, so a touch that is released
        // inside the box keeps the panel open. Returning true consumes the event.
        popView.setOnTouchListener { _, event ->
            val top = popView.findViewById<LinearLayout>(R.id.llPopup).top
            val bottom = popView.findViewById<LinearLayout>(R.id.llPopup).bottom
            val left = popView.findViewById<LinearLayout>(R.id.llPopup).left
            val right = popView.findViewById<LinearLayout>(R.id.llPopup).right
            val x = event.x
            val y = event.y
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                } else if (y > bottom) {
                    dismiss()
                } else if (x < left) {
                    dismiss()
                } else if (x > right) {
                    dismiss()
                }
            }
            true
        }

        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupAnimaFade
        setBackgroundDrawable(ColorDrawable(-0x50000000)) // 设置半透明背景
        // Passes 1f to ScreenUtils.setAlpha on every dismiss, whichever path closed the panel.
        setOnDismissListener {
            ScreenUtils.setAlpha(mContext, 1f)
        }
    }

    private fun initParam() {
        popView.findViewById<TextView>(R.id.tvLogindetailsDcsp).text =
            mContext.getString(R.string.login_details_dscp) + ": " + VFXSdkUtils.spUtils.getString("user_email","")
        popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccount).setOnClickListener {
            // With no accounts there is nothing to pick, so the dropdown is never created.
            if (dataList.isEmpty()) {
                return@setOnClickListener
            }
            showCommonPop()
        }

        popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        popView.findViewById<TextView>(R.id.tvSendnow).setOnClickListener {
            listener!!.onSendNow(popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccount).getText().toString())
            dismiss()
        }
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    private fun showCommonPop() {
        // The field's current text is passed as the selection so the matching row starts out
        // highlighted.
        val selectAccountPopupWindow = CommonPopupWindow(
            mContext,
            dataList,
            popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccount).getText().toString(), 1
        )
        selectAccountPopupWindow.showAsDropDown(popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccount))
        selectAccountPopupWindow.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                popView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccount).setText(select)
                selectAccountPopupWindow.dismiss()
            }
        })
    }
}
