/*
 * Short routing screen. When its intent carries an AppJumpDefModelBean, it forwards the bean to
 * MainActivity if no MainActivity is on the ActivityManagerUtil stack, and to FcmSkipActivity
 * otherwise. It then finishes itself in both cases.
 */
package cn.com.nortavo.page.common.activity

import android.os.Bundle
import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.util.ActivityManagerUtil
import cn.com.nortavo.util.bean.AppJumpDefModelBean

class FcmTransitActivity : BaseActivity() {

    var appJumpDefModel: AppJumpDefModelBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fcm_transit)
    }

    override fun initParam() {
        super.initParam()
        if (intent?.extras?.getSerializable("appJumpDefModel") != null) {
            appJumpDefModel = intent?.extras?.getSerializable("appJumpDefModel") as AppJumpDefModelBean

            // Stays true unless the loop finds a MainActivity anywhere on the stack.
            var isMainActivityMissing = true
            for (activity in ActivityManagerUtil.getInstance().activityStack) {
                if(activity is MainActivity) {
                    isMainActivityMissing = false
                }
            }
            // Both branches send the same bundle under the same key, so the target screens read it
            // in the same way.
            if (isMainActivityMissing) {
                val bundle = Bundle()
                bundle.putSerializable("appJumpDefModel", appJumpDefModel ?: AppJumpDefModelBean())
                openActivity(MainActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("appJumpDefModel", appJumpDefModel ?: AppJumpDefModelBean())
                openActivity(FcmSkipActivity::class.java, bundle)
            }
        }
        // Runs whether or not the extra was present, so this activity always closes once initParam
        // is done.
        finish()
    }
}
