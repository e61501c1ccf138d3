/*
 * Runs the demo reset with a loading dialog shown while it runs, and closes the dialog on either
 * success or error.
 */
package cn.com.nortavo.page.common.fragment

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class AccountListPresenter : AccountListContract.Presenter() {
    override fun resetDemo() {
        mView?.showLoadingDialog()
        mModel?.resetDemo(object : BaseObserver<BaseBean>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(result: BaseBean) {
                //隐藏Loading
                mView.hideLoadingDialog()
                if (result.resultCode == "V00000") {
                    // On code V00000, subscribers are told to refresh account data through this
                    // exact string on the default EventBus. Other codes only dismiss the dialog,
                    // with no message.
                    EventBus.getDefault().post("refresh_optionAccount_data")
                }
            }

        })
    }
}
