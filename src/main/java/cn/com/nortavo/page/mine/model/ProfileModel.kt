/*
 * Runs the profile account-file requests (fetch, image upload, edit) through one shared instance.
 * Each method hands its request and the caller's observer to HttpUtils.loadData and returns the
 * observer's disposable so the caller can cancel it.
 */
package cn.com.nortavo.page.mine.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class ProfileModel {
    fun accountFileInfo(
        userToken: String,
        baseObserver: BaseObserver<UploadMaterialBean>,
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().accountFileInfo(userToken), baseObserver)
        // Returns whatever disposable the observer holds once loadData has returned.
        return baseObserver.disposable
    }

    fun uploadImage(
        body: RequestBody?,
        baseObserver: BaseObserver<UploadImageBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().uploadImage(body), baseObserver)
        return baseObserver.disposable
    }

    fun editAccountFile(
        requestBody: RequestBody,
        baseObserver: BaseObserver<UploadMaterialBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().editAccountFile(requestBody),baseObserver)
        return baseObserver.disposable

    }

    companion object {
        /**
         * Created lazily by getInstance; the second null check inside the lock keeps two threads
         * that pass the first check from creating two instances.
         */
        private var instance: ProfileModel? = null
        @JvmStatic
        fun getInstance(): ProfileModel {
            if (instance == null) {
                synchronized(ProfileModel::class.java) {
                    if (instance == null) {
                        instance = ProfileModel()
                    }
                }
            }
            return instance!!
        }
    }



}
