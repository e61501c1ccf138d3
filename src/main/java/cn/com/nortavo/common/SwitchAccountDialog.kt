package cn.com.nortavo.common

import android.content.Context
import cn.com.nortavo.R
import cn.com.nortavo.common.view.dialog.VFXDialog

/**
 * Shown when a trading action needs a live account but none is chosen: "only applicable on live
 * accounts", with Cancel and Switch account. Switch account runs the listener (callers open the
 * account manager there). The listener can be given in any of the forms below.
 */
class SwitchAccountDialog(context: Context) {

    interface ButtonListener {
        fun onCancelButtonListener()
    }

    interface ButtonListeners {
        fun set()
    }

    private val dialog = VFXDialog(context)
        .setMsg(context.getString(R.string.this_frature_only_applicable_on_live_accounts))
        .setConfirm(context.getString(R.string.switch_account))
        .setCancelStr(context.getString(R.string.cancel))

    fun setButtonListener(listener: ButtonListener): SwitchAccountDialog =
        setButtonListener { listener.onCancelButtonListener() }

    fun setButtonListener(listener: ButtonListeners): SwitchAccountDialog =
        setButtonListener { listener.set() }

    fun setButtonListener(onSwitch: () -> Unit): SwitchAccountDialog {
        dialog.setButtonListener(VFXDialog.ConfirmButtonListener { onSwitch() })
        return this
    }

    fun show() {
        dialog.show()
    }
}
