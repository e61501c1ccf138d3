/*
 * Runs a fund-password change as three network steps: request an SMS code, validate that code,
 * then submit the new password. Each trigger method writes a parameter into its own
 * MutableLiveData. A switchMap turns each new value into a coroutine liveData that calls the
 * Retrofit service once and emits the outcome. A request only runs while the matching getter's
 * LiveData has an active observer.
 */
package cn.com.nortavo.page.mine.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.util.SPUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateFundPwdViewModel : ViewModel() {
    private var getVerificationCodeParam = MutableLiveData<HashMap<String, Any>>()
    private var validateSmsCodeParam = MutableLiveData<HashMap<String, Any>>()
    private var upFundPwdParam = MutableLiveData<RequestBody>()
    private var spUtils = SPUtils.getInstance("UserUID")

    // 获取验证码
    private val getVerificationCodeLiveData = Transformations.switchMap(getVerificationCodeParam) {
        // Each new parameter map replaces the previous inner liveData, so observers only see the
        // result of the most recent request.
        liveData {
            // Any Exception from the call is caught and emitted as Result.failure rather than
            // thrown, so observers must check isSuccess or isFailure.
            val result = try {
                Result.success(RetrofitHelper.getNetService().getTelSMS(it))
            }catch (e:Exception){
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getGetVerificationCodeLiveData(): LiveData<Result<ResBaseBean>> = getVerificationCodeLiveData

    /**
     * Builds the SMS request map with type fixed to "5". The recaptcha entry is added only when it
     * is neither null nor empty, which is why the !! below cannot throw.
     */
    fun getValidationCode(code: String,userTel:String,phoneCountryCode:String, recaptcha:String?) {
        val parameter = HashMap<String, Any>()
        parameter["userTel"] = userTel
        parameter["type"] = "5"
        parameter["phoneCountryCode"] = phoneCountryCode
        parameter["code"] = code
        if (!TextUtils.isEmpty(recaptcha)) {
            parameter["recaptcha"] = recaptcha!!
        }
        getVerificationCodeParam.value = parameter
    }

    // 校验验证码
    private val validateSmsCodeLiveData = Transformations.switchMap(validateSmsCodeParam){
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().validateSmsCode(it))
            }catch (e:Exception){
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }
    fun getValidateSmsCodeLiveData(): LiveData<Result<BaseBean>> = validateSmsCodeLiveData
    /**
     * The code argument is sent under nationalCode, while the key code carries the fixed "5", the
     * same value getValidationCode sends as type.
     */
    fun validateSmsCode(code:String,userTel:String,verificationCode:String){
        val parameter = HashMap<String, Any>()
        parameter["code"] = "5"
        parameter["nationalCode"] = code
        parameter["phoneNum"] = userTel
        parameter["validateCode"] = verificationCode
        validateSmsCodeParam.value = parameter
    }
    /**
     * 更新资金密码
     */
    private val upFundPwdLiveData = Transformations.switchMap(upFundPwdParam){
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().updateFundPwd(it))
            }catch (e:Exception){
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result
            )
        }
    }
    /**
     * Serialises both passwords into one JSON body, for example
     * {"newFundPassword":"a1","confirmFundPassword":"a1"}. This method does not compare the two
     * values.
     */
    fun updateFundPwd(pwd:String, confirmPwd:String){
        val jsonObject = JsonObject()
        jsonObject.addProperty("newFundPassword", pwd)
        jsonObject.addProperty("confirmFundPassword", confirmPwd)
        // Sets the media type to application/json so the body is sent as JSON rather than as form
        // fields.
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        upFundPwdParam.value = requestBody
    }
    fun getUpFundPwdLiveData(): LiveData<Result<BaseBean>> = upFundPwdLiveData
}
