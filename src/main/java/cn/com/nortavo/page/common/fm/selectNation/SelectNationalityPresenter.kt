/*
 * Loads nationality data and routes the outcome to the view. It registers the subscription with
 * mRxManager and hides the loading dialog on both success and error. It then either pushes the
 * list to the view or shows the server message as a toast.
 */
package cn.com.nortavo.page.common.fm.selectNation

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.SelectNationalityBean
import cn.com.nortavo.page.common.bean.SelectNationalityObj
import cn.com.nortavo.util.ToastUtils
import io.reactivex.disposables.Disposable

class SelectNationalityPresenter: SelectNationalityContract.Presenter() {
    override fun getNationalityData() {
        mModel.getNationalityData(object : BaseObserver<SelectNationalityBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // Registered so that mRxManager can dispose of the request.
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Any error ends the request and hides the loading dialog.
                mView.hideLoadingDialog()
            }

            override fun onNext(data: SelectNationalityBean) {
                mView.hideLoadingDialog()
                // Only result code V00000 counts as success. Any other code shows msgInfo instead.
                if(data.resultCode == "V00000") {
                    // A missing data or obj yields an empty list, so the view is still updated.
                    val dataList = data.data?.`obj`?: emptyList<SelectNationalityObj>()
                    mView.updateData(dataList)
                }else{
                    ToastUtils.showToast(data.msgInfo)
                }
            }
        })
    }
}
