/*
 * Drives the second account-opening step: it fetches saved data for a registration step, checks
 * the personal-details form field by field, uploads one compressed image per call, and finally
 * posts the assembled JSON and moves on to OpenAccountFifthActivity. State set by the view or by
 * responses (gender, genderSelection, dob, currentStepData) is read later by goNext and
 * goNextProcess. goNext hands control to the view's fileUpload only after every check passes.
 * goNextProcess builds and sends the final request. The camera and gallery helpers return their
 * picks to the activity under one request code.
 */
package cn.com.nortavo.page.common.fm.openAccountSecond

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.utils.OkHttpHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.pictureSelector.CompressFileEngineUtils
import cn.com.nortavo.common.pictureSelector.GlideEngine
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.eventbus.event.AddressEvent
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.VerificationFile
import cn.com.nortavo.page.common.bean.UserInfoDetail
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.RegexUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class OpenAccountSecondPresenter : OpenAccountSecondContract.Presenter() {
  private val DEBUGTAG = "DEBUGLOG"
  /**
   * Read once at construction from shared preferences and used only by getCurrentStepData, so a
   * token stored later is not picked up by this instance.
   */
  private var loginToken: String? = null
  /**
   * goNextProcess sends this value as userSex, while goNext validates only the gender string, so
   * whoever sets one must keep the other in step.
   */
  var genderSelection = 0
  var gender: String? = null
  /**
   * goNext requires it to be non-empty, and goNextProcess sends it unchanged as birthday.
   */
  var dob: String? = null
  var selectAddress: AddressEvent? = null
  /**
   * Loaded once in init from DbManager; goNext reads its residence to decide whether the national
   * ID format check applies.
   */
  val userData: UserInfoDetail

  var currentStepData: CurrentStepDataBean? = null

  init {
    loginToken = VFXSdkUtils.spUtils?.getString("token")
    userData = DbManager.getInstance().userInfo
  }

  /**
   * 獲取當前註冊頁面的相關資訊
   */
  override fun getCurrentStepData(step: String) {
    (mModel as OpenAccountSecondContract.Model).getCurrentStepData(
        loginToken,
        step,
        object : BaseObserver<CurrentStepDataBean>() {
          override fun onHandleSubscribe(d: Disposable) {
            // Adds the subscription to mRxManager together with this presenter's other requests.
            mRxManager.add(d)
          }

          override fun onError(e: Throwable) {
            LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
            super.onError(e)
          }

          override fun onNext(currentStepDataBean: CurrentStepDataBean) {
            LogUtils.d(
                DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentStepDataBean.resultCode}")
            // The bean is stored and initCurrentStepData is called only for V00000, so the view
            // reads currentStepData after it has been set; any other code keeps the previous value
            // and toasts msgInfo.
            mView.hideLoadingDialog() // 不管成功或失敗都要關閉載入中
            when (currentStepDataBean.resultCode) {
              "V00000" -> {
                currentStepData = currentStepDataBean
                mView.initCurrentStepData()
              }
              else -> {
                ToastUtils.showToast(currentStepDataBean.msgInfo)
              }
            }
          }
        })
  }

  /**
   * 在點擊next按鈕後進行的驗證(所有input)，
   * 如果成功呼叫activity內的fileUpload
   */
  override fun goNext(
      etGivenName: EditText,
      etGivenNamePinyin: EditText,
      etSurname: EditText,
      etSurnamePinyin: EditText,
      etNationalID: EditText,
      cbAgreement: CheckBox,
      verificationPOAFile: ArrayList<VerificationFile>,
      verificationPOIFile: ArrayList<VerificationFile>,
      givenNameVisibility: Int,
      surnameVisibility: Int
  ) {
    // A null residence becomes empty, which skips the China ID format check below.
    val residence = userData.residence ?: ""
    // Checks run in a fixed order and return at the first failure, hiding the loading dialog. Each
    // field that passes is marked valid before the next check, so containers after a failure keep
    // their old state. Example: given name filled and a visible given-name pinyin left empty marks
    // container 0 valid and 5 invalid, and leaves the rest untouched.
    when {
      etGivenName.text.isEmpty() -> {
        val error = context.getString(R.string.this_field_is_required)
        mView?.showValidatedContainer(0, false, error)
        mView?.hideLoadingDialog()
        return
      }
      else -> {
        mView?.showValidatedContainer(0, true, "")
      }
    }

    when {
      // Pinyin is required only when its row is VISIBLE; with any other visibility it passes and
      // container 5 is marked valid.
      givenNameVisibility == View.VISIBLE && etGivenNamePinyin.text.toString().isEmpty() -> {
        val error = context.getString(R.string.this_field_is_required)
        mView?.showValidatedContainer(5, false, error)
        mView?.hideLoadingDialog()
        return
      }
      else -> {
        mView?.showValidatedContainer(5, true, "")
      }
    }

    when {
      etSurname.text.isEmpty() -> {
        val error = context.getString(R.string.this_field_is_required)
        mView?.showValidatedContainer(1, false, error)
        mView?.hideLoadingDialog()
        return
      }
      else -> {
        mView?.showValidatedContainer(1, true, "")
      }
    }

    when {
      surnameVisibility == View.VISIBLE && etSurnamePinyin.text.toString().isEmpty() -> {
        val error = context.getString(R.string.this_field_is_required)
        mView?.showValidatedContainer(6, false, error)
        mView?.hideLoadingDialog()
        return
      }
      else -> {
        mView?.showValidatedContainer(6, true, "")
      }
    }

    // gender and dob come from presenter fields set elsewhere, not from the EditTexts passed in.
    if (gender.isNullOrEmpty()) {
      val error = context.getString(R.string.this_field_is_required)
      mView?.showValidatedContainer(2, false, error)
      mView?.hideLoadingDialog()
      return
    } else {
      mView?.showValidatedContainer(2, true, "")
    }

    if (dob.isNullOrEmpty()) {
      val error = context.getString(R.string.this_field_is_required)
      mView?.showValidatedContainer(4, false, error)
      mView?.hideLoadingDialog()
      return
    } else {
      mView?.showValidatedContainer(4, true, "")
    }

    when {
      etNationalID.text.isEmpty() -> {
        val error = context.getString(R.string.this_field_is_required)
        mView?.showValidatedContainer(3, false, error)
        mView?.hideLoadingDialog()
        return
      }
      // The format is checked with RegexUtil only when residence uppercases to CHN (so "chn" also
      // qualifies); any other residence accepts any non-empty ID. A failure shows a toast and
      // marks container 3 invalid with an empty message.
      residence.isNotEmpty() -> {
        val judgeResidence = residence.uppercase(Locale.ROOT)
        if (judgeResidence == "CHN") {
          if (!RegexUtil.checkChinaNationalID(etNationalID.text.toString())) {
            ToastUtils.showToast(context.getString(R.string.incorrect_national_id_format))
            mView?.showValidatedContainer(3, false, "")
            mView?.hideLoadingDialog()
            return
          }
        }
      }
    }
    // Reached by every ID that got past the checks above, including any ID under a non-CHN
    // residence.
    mView?.showValidatedContainer(3, true, "")

    // The agreement is checked last, so field errors appear first; on success the loading dialog
    // stays open because the view's fileUpload continues the flow.
    if (cbAgreement.isChecked) {
      mView?.fileUpload()
    } else {
      ToastUtils.showToast(context.getString(R.string.tick_agreement))
      mView?.hideLoadingDialog()
    }
  }
  /**
   * 當要上傳文件時 (成功會到mView.updateDocumentAfterUpload)
   * @param compressPath 壓縮圖片後的圖片路徑
   */
  override fun fileUpload(compressPath: String, imageResources: String) {
    // Builds a multipart body with no extra parameters and a single file under the part name
    // "file".
    val map = HashMap<String, Any>()
    val list = ArrayList<File>()
    val types = ArrayList<String>()
    list.add(File(compressPath))
    types.add("file")
    val paramBuilder = OkHttpHelper.getInstance().paramBuilder(map, list, types)
    mModel?.uploadImage(
        paramBuilder,
        object : BaseObserver<UploadImageBean>() {
          override fun onHandleSubscribe(d: Disposable) {}
          override fun onNext(returnedData: UploadImageBean) {
            when (returnedData.resultCode) {
              "V00000" -> {
                // On success, the local compressPath goes back to the view with the server
                // response; any other code, or an error, closes the loading dialog and shows the
                // message.
                mView?.updateDocumentAfterUpload(compressPath, returnedData)
              }
              else -> {
                mView?.hideLoadingDialog()
                ToastUtils.showToast(returnedData.msgInfo)
              }
            }
          }
          override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.showToast(e.message)
            mView?.hideLoadingDialog()
          }
        })
  }

  override fun goNextProcess(
      givenName: String,
      givenNamePinYin: String,
      surname: String,
      surnamePinyin: String,
      nationalID: String,
      verificationPOAFile: java.util.ArrayList<VerificationFile>,
      verificationPOIFile: java.util.ArrayList<VerificationFile>
  ) {
    val jsonObject = JsonObject()
    // Full names put the surname first: surname pinyin "Li" and given pinyin "Ming" give
    // fullNameEn "LiMing". Each English field falls back to its local name when the pinyin is
    // empty, so when both pinyin fields are empty, fullNameEn equals fullNameLocal.
    val newEnName = "$surnamePinyin$givenNamePinYin"
    val newLocalName = "$surname$givenName"
    jsonObject.addProperty("userSex", genderSelection)
    jsonObject.addProperty("identifyId", nationalID)
    jsonObject.addProperty("firstNameLocal", givenName)
    jsonObject.addProperty("firstNameEn", givenNamePinYin.ifEmpty { givenName })
    jsonObject.addProperty("lastNameLocal", surname)
    jsonObject.addProperty("lastNameEn", surnamePinyin.ifEmpty { surname })
    jsonObject.addProperty("fullNameEn", newEnName.ifEmpty { newLocalName })
    jsonObject.addProperty("fullNameLocal", newLocalName)
    jsonObject.addProperty("birthday", dob)
    // Gson turns each VerificationFile list into a JSON array, nested under userFilesPoi and
    // userFilesPoa.
    val poiArray: JsonElement = Gson().toJsonTree(verificationPOIFile)
    val poaArray: JsonElement = Gson().toJsonTree(verificationPOAFile)
    jsonObject.add("userFilesPoi", poiArray)
    jsonObject.add("userFilesPoa", poaArray)
    val jsonStr = jsonObject.toString()
    val body: RequestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
    // The dialog is shown before the request, and the success, failure-code and error paths each
    // hide it.
    mView.showLoadingDialog()
    (mModel as OpenAccountSecondContract.Model).goNextProcess(
        body,
        object : BaseObserver<BaseBean>() {
          override fun onNext(returnedData: BaseBean) {
            when (returnedData.resultCode) {
              "V00000" -> {
                mView?.hideLoadingDialog()
                // On success a stored current_step of 6 is left as is; any other value, including
                // the default 0 when none is stored, is replaced by 3, and left_minute is set to
                // 3.
                when (VFXSdkUtils.spUtils.getInt("current_step", 0)) {
                  6 -> {}
                  else -> {
                    VFXSdkUtils.spUtils.put("left_minute", 3)
                    VFXSdkUtils.spUtils.put("current_step", 3)
                  }
                }
                // The refresh string is posted on EventBus before this screen opens the fifth step
                // and finishes.
                EventBus.getDefault().post("refresh_optionAccount_data")
                openActivityAndFinish(OpenAccountFifthActivity::class.java)
              }
              else -> {
                mView.hideLoadingDialog()
                ToastUtils.showToast(returnedData.msgInfo)
              }
            }
          }

          override fun onHandleSubscribe(d: Disposable) {
            mRxManager.add(d)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            mView.hideLoadingDialog()
          }
        })
  }

  // 點擊後立即開啟相機拍攝
  fun pictureSelectionCameraModel() {
    // Captures a photo compressed by the shared engine. Request code 188 is also used by the
    // gallery picker below (single selection, Glide loading, same compression), so the two results
    // cannot be told apart by code alone.
    PictureSelector.create(context)
        .openCamera(SelectMimeType.ofImage())
        .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
        .forResultActivity(188)
  }
  // 點擊後開啟相簿
  fun pictureSelectionModel() {
    // 單選
    PictureSelector.create(context)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectionMode(SelectModeConfig.SINGLE)
        .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
        .forResult(188)
  }
}
