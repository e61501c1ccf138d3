/*
 * Starts a NetEase captcha check and relays its outcome to a single listener held in the companion
 * object. That listener must be set with setOnItemClickListener before a result arrives. Each call
 * to it replaces the previous listener, so one listener is shared by every caller. smsCaptcha
 * builds a fresh configuration on each call, then initializes and shows the captcha.
 */
package cn.com.nortavo.util

import android.content.Context

import cn.com.nortavo.http.HttpReqUrl

import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

class SmsCaptchaUtil {
    companion object{
        private var mOnCaptchaResultListener: OnCaptchaResultListener? = null
        /**
         * 触发验证码
         */
        fun smsCaptcha(context: Context){
            // A saved_theme of 0 selects the light theme; any other value selects the dark one.
            val anInt = VFXSdkUtils.spUtils.getInt("saved_theme", 0)
            var captchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(HttpReqUrl.CAPTCHA_ID)
                .theme(if (anInt == 0) CaptchaConfiguration.Theme.LIGHT else CaptchaConfiguration.Theme.DARK )
                .languageType(LanguageUtils.getLanguageLocaleForCaptchaPage())
                .listener(object : CaptchaListener{
                    override fun onReady() {}
                    // Only a result of "true" passes the validate token on, and other results are
                    // dropped. Errors are reported separately through onCaptchaFail.
                    override fun onValidate(result: String, validate: String , msg: String) {
                        if (result == "true") {
                            mOnCaptchaResultListener?.onCaptchaPass(validate)
                        }
                    }
                    override fun onError(code: Int, msg: String) {
                        mOnCaptchaResultListener?.onCaptchaFail()
                    }
                    override fun onClose(closeType: Captcha.CloseType) {}
                })
                .build(context)
            Captcha.getInstance()
                .init(captchaConfiguration)
                .validate()
        }
        fun setOnItemClickListener(onCaptchaResultListener: OnCaptchaResultListener ){
            mOnCaptchaResultListener = onCaptchaResultListener
        }

        interface OnCaptchaResultListener{
            fun onCaptchaPass(validate:String)
            fun onCaptchaFail()
        }
    }
}
