/*
 * Shows a non-cancelable message dialog with an optional title, custom button labels and gravity,
 * and either one or two buttons. The chained setters only store values; onCreate sizes the window,
 * and initView applies the stored values, so every setter must run before show(). Both button taps
 * report to a single listener and always dismiss the dialog.
 */
package cn.com.nortavo.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.com.nortavo.R
import cn.com.nortavo.databinding.DialogTransferInfoBinding

/**
 * 可设置按钮显示
 * 可设置Msg显示居中
 */
class TransferInfoDialog(context: Context) : Dialog(context, R.style.UpdateDialog) {
    private var binding: DialogTransferInfoBinding? = null
    private var positiveListener: ConfirmButtonListener? = null
    private var title: String? = null
    /**
     * -1 means keep the gravity from the layout; any other value is passed to the TextView as a
     * Gravity flag.
     */
    private var titleGravity = -1
    private var msg: String? = null
    private var msgGravity = -1
    private var isShowCancelButton = true
    private var cancelStr: String? = null
    private var confirmStr: String? = null
    private var scale: Double = 0.7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTransferInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val wm = window!!.windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高用
        val lp = window!!.attributes
        // The width is a fraction of the display width; for example, 1080 px at the default 0.7
        // gives 756 px.
        lp.width = (d.width * scale).toInt()
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
        initListener()
    }

    private fun initView() {
        // A null or empty title hides the header entirely instead of leaving a blank row.
        binding?.tvTitle?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (title.isNullOrEmpty().not()) {
            binding?.tvTitle?.text = title
        }
        if (titleGravity != -1) {
            binding?.tvTitle?.gravity = titleGravity
        }
        // The message is always assigned, so an unset msg leaves the body empty instead of keeping
        // the layout's text.
        binding?.tvMsg?.text = msg
        if (msgGravity != -1) {
            binding?.tvMsg?.gravity = msgGravity
        }
        // Button labels are replaced only when non-empty, so a null or empty value keeps the
        // layout's default text.
        if (cancelStr.isNullOrEmpty().not()) {
            binding?.tvCancel?.text = cancelStr
        }
        if (confirmStr.isNullOrEmpty().not()) {
            binding?.tvConfirm?.text = confirmStr
        }
        // Single-button mode hides viewDialogCenter together with tvCancel.
        if (!isShowCancelButton) {
            binding?.viewDialogCenter?.visibility = View.GONE
            binding?.tvCancel?.visibility = View.GONE
        }
    }

    /**
     * Overloads Dialog's title setter with a String? version that only stores the value for
     * initView.
     */
    fun setTitle(title: String?): TransferInfoDialog {
        this.title = title
        return this
    }

    fun setTitleGravity(gravity: Int): TransferInfoDialog {
        this.titleGravity = gravity
        return this
    }

    fun setMsg(msg: String?): TransferInfoDialog {
        this.msg = msg
        return this
    }

    fun setMsgGravity(gravity: Int): TransferInfoDialog {
        this.msgGravity = gravity
        return this
    }

    fun setCancelStr(cancelStr: String?): TransferInfoDialog {
        this.cancelStr = cancelStr
        return this
    }

    fun setConfirm(conStr: String?): TransferInfoDialog {
        this.confirmStr = conStr
        return this
    }

    fun setSingleButton(): TransferInfoDialog {
        this.isShowCancelButton = false
        return this
    }

    fun setWidthScale(scale: Double): TransferInfoDialog {
        this.scale = scale
        return this
    }

    private fun initListener() {
        binding?.tvConfirm?.setOnClickListener {
            positiveListener?.onConfirmButtonListener()
            dismiss()
        }
        binding?.tvCancel?.setOnClickListener {
            // Cancel is reported only when the listener also implements CancelButtonListener;
            // otherwise the tap just dismisses the dialog.
            if (positiveListener is CancelButtonListener) {
                (positiveListener as CancelButtonListener).onCancelButtonListener()
            }
            dismiss()
        }
    }

    fun setButtonListener(listener: ConfirmButtonListener): TransferInfoDialog {
        this.positiveListener = listener
        return this
    }

    interface ConfirmButtonListener {
        fun onConfirmButtonListener()
    }

    interface CancelButtonListener : ConfirmButtonListener {
        fun onCancelButtonListener()
    }
}
