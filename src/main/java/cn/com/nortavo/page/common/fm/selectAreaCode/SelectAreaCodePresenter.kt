/*
 * Loads the country list for the view, showing a loading dialog until either a response or an
 * error arrives.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean
import cn.com.nortavo.util.ToastUtils
import io.reactivex.disposables.Disposable

class SelectAreaCodePresenter: SelectAreaCodeContract.Presenter() {

    /**
     * 获取国家区号列表
     */
    override fun getAreaCode(type: Int) {
        mView.showLoadingDialog()
        mModel.queryCountry(object : BaseObserver<QueryCountryBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // Registering the subscription with mRxManager ties the request to the presenter's
                // managed disposables.
                mRxManager.add(d)
            }

            override fun onNext(baseResultObj: QueryCountryBean) {
                mView.hideLoadingDialog()

                // Only resultCode V00000 passes data to the view, with null data becoming an empty
                // list; any other code only shows msgInfo as a toast.
                if (baseResultObj.resultCode == "V00000") {
                    mView.updateData(baseResultObj.data?.obj ?: emptyList())
                }else {
                    ToastUtils.showToast(baseResultObj.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }
        })
    }
}
