/*
 * Binds or unbinds a third-party account for the locally stored user and exposes each network
 * result as LiveData. bindSocialMedia and unBindSocialMedia record the type in currentBindType and
 * post a parameter map. switchMap reacts to each new map by starting a coroutine-backed liveData
 * that calls the service and emits a Result. The result LiveData must be observed for any request
 * to run.
 */
package cn.com.nortavo.page.mine.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.SPUtil

class SocialMediaViewModel : ViewModel() {

    private val _bindThirdPartyParam = MutableLiveData<HashMap<String, Any>>()
    val bindThirdPartyParam: LiveData<HashMap<String, Any>> = _bindThirdPartyParam

    private val _unBindThirdPartyParam = MutableLiveData<HashMap<String, Any>>()
    val unBindThirdPartyParam: LiveData<HashMap<String, Any>> = _unBindThirdPartyParam

    /**
     * Shared by bind and unbind, so it holds the type of whichever request was made last.
     */
    val currentBindType: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Each new map replaces the previous inner liveData, so observers only see the latest
     * request's result. Exceptions become Result.failure instead of propagating.
     */
    val thirdPartyLiveData = Transformations.switchMap(bindThirdPartyParam) { paramMap ->
        liveData {
            val result = try {
                val loginBean = RetrofitHelper.getNetService().bindUser(paramMap)
                Result.success(loginBean)
            } catch (e: Exception){
                e.printStackTrace()
                Result.failure<LoginBean>(e)
            }
            emit(result)
        }
    }

    val unbindThirdPartyLiveData = Transformations.switchMap(unBindThirdPartyParam) { paramMap ->
        liveData {
            val result = try {
                // A missing key yields the text "null". The Int type round-trips through text,
                // e.g. 2 becomes "2" and then 2. A non-numeric value throws and is caught below.
                val userId = paramMap["userId"].toString()
                val type = paramMap["type"].toString().toInt()
                val unBindThirdParty = RetrofitHelper.getNetService().unBindThirdParty(userId,type)
                Result.success(unBindThirdParty)
            } catch (e: Exception){
                e.printStackTrace()
                Result.failure<HomeUserInfoBean>(e)
            }
            emit(result)
        }
    }


    fun bindSocialMedia(mContext: Context,thirdPartyType:Int) {
        val userInfo = DbManager.getInstance()?.userInfo
        currentBindType.value = thirdPartyType
        val paramMap = HashMap<String, Any>()
        // These values come from preferences and fall back to empty strings when absent.
        paramMap["thirdpartyId"] = SPUtil.getData(mContext, "third_party_id", "")
        paramMap["thirdpartyType"] = thirdPartyType
        paramMap["thirdpartyAccount"] = SPUtil.getData(mContext, "third_party_email", "")
        paramMap["nickName"] = SPUtil.getData(mContext, "third_party_nick_name", "")
        paramMap["headImage"] = SPUtil.getData(mContext, "third_party_head_image", "")
        paramMap["userPassword"] = ""
        // With no stored user, the phone and area code are sent as empty strings.
        paramMap["userTel"] = userInfo?.userTel ?: ""
        paramMap["code"] = userInfo?.areaCode ?: ""
        // setValue must be called on the main thread, and it starts the bind request.
        _bindThirdPartyParam.value = paramMap
    }

    fun unBindSocialMedia(thirdPartyType:Int){
        val userInfo = DbManager.getInstance()?.userInfo
        val paramMap = HashMap<String, Any>()
        // When no user is stored, the request still goes out with an empty userId.
        paramMap["userId"] = userInfo?.userId ?: ""
        paramMap["type"] = thirdPartyType
        currentBindType.value = thirdPartyType
        _unBindThirdPartyParam.value = paramMap
    }

}
