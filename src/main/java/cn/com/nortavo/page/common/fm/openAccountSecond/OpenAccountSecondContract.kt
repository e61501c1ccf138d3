/*
 * Declares the three roles of the second account-opening step in the app's model-view-presenter
 * setup. Model issues the network requests. View shows the results on screen. Presenter is bound
 * to both through BasePresenter and turns form input into requests.
 */
package cn.com.nortavo.page.common.fm.openAccountSecond

import android.widget.CheckBox
import android.widget.EditText

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.VerificationFile

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

interface OpenAccountSecondContract {
    interface Model : BaseModel {
        /**
         * Each Model call reports its result through the given BaseObserver and returns a
         * Disposable that the caller can keep to cancel the request.
         */
        fun getCurrentStepData(loginToken:String?,step:String?,baseObserver: BaseObserver<CurrentStepDataBean>): Disposable

        fun goNextProcess(body: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable

        fun uploadImage(body: RequestBody?, baseObserver: BaseObserver<UploadImageBean>): Disposable


    }

    interface View : BaseView {
        fun initCurrentStepData()
        fun updateDocumentAfterUpload(compressPath: String, data: UploadImageBean)
        fun showValidatedContainer(i: Int, type: Boolean, msgString: String)
        fun fileUpload()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun fileUpload(selectionList: String, imageResources: String)
        /**
         * Receives the live form widgets, the agreement checkbox and two Int arguments, whereas
         * goNextProcess below takes plain strings and no checkbox.
         */
        abstract fun goNext(
            edNameGivenName: EditText,
            edNameGivenNamePINYIN: EditText,
            edNameSurName: EditText,
            edNameSurNamePINYIN: EditText,
            edNationalID: EditText,
            cbAgreement: CheckBox,
            verificationFile: ArrayList<VerificationFile>,
            verificationPOAFile: ArrayList<VerificationFile>,
            openLiveAccountReq: Int,
            openLiveAccountSurname: Int
        )

        /**
         * Only the step is passed here; the login token that the Model call also takes is left for
         * the implementation to supply.
         */
        abstract fun getCurrentStepData(step: String)

         abstract fun goNextProcess(
             edNameGivenName: String,
             edNameGivenNamePINYIN: String,
             edNameSurName: String,
             edNameSurNamePINYIN: String,
             edNationalID: String,
             verificationFile: ArrayList<VerificationFile>,
             verificationPOAFile: ArrayList<VerificationFile>
         )

    }
}
