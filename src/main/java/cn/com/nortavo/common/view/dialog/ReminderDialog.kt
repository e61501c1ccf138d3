/*
 * Builds a non-cancelable dialog with an invitation-code field and confirm and cancel buttons, set
 * up through chained setters that only store values. onCreate reads those values when the dialog
 * is first shown, so setWidthScale, setInvitationCode and setButtonListener must be called before
 * show(). Confirm passes the field's current text to the listener.
 */
package cn.com.nortavo.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.databinding.DialogReminderBinding

class ReminderDialog(context: Context) : Dialog(context, R.style.UpdateDialog) {
    private var binding: DialogReminderBinding? = null
    private var positiveListener: ConfirmButtonListener? = null
    private var invitationCode: String? = null
    private var scale: Double = 0.9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReminderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val wm = window!!.windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高用
        val lp = window!!.attributes
        // The width is a fraction of the display width; for example, 1080 px at the default 0.9
        // gives 972 px.
        lp.width = (d.width * scale).toInt()
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initListener()

        //邀请码
        if (invitationCode?.isNotEmpty() == true) {
            binding?.etInvitationCode?.setText(invitationCode)
        }
    }

    fun setWidthScale(scale: Double): ReminderDialog {
        this.scale = scale
        return this
    }

    private fun initListener() {
        binding?.tvConfirm?.setOnClickListener {
            positiveListener?.onConfirmButtonListener(binding?.etInvitationCode?.text.toString())
            dismiss()
        }
        binding?.tvCancel?.setOnClickListener {
            // Cancel is reported only when the one stored listener also implements
            // CancelButtonListener. A plain ConfirmButtonListener only gets the dismiss.
            if (positiveListener is CancelButtonListener) {
                (positiveListener as CancelButtonListener).onCancelButtonListener()
            }
            dismiss()
        }
    }

    fun setButtonListener(listener: ConfirmButtonListener): ReminderDialog {
        this.positiveListener = listener
        return this
    }

    fun setInvitationCode(invitationCode: String): ReminderDialog {
        this.invitationCode = invitationCode
        return this
    }

    interface ConfirmButtonListener {
        fun onConfirmButtonListener(invitationCode: String)
    }

    interface CancelButtonListener : ConfirmButtonListener {
        fun onCancelButtonListener()
    }
}
