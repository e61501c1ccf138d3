/*
 * Screen that takes an AppJumpDefModelBean from the "appJumpDefModel" intent extra and gives it to
 * FcmSkipPresenter. initParam stores the bean on the presenter, and initData then asks the
 * presenter to act on it through initSkipData. The activity stays on the default EventBus from
 * initParam until onDestroy, so a later refresh event can still move it on to the K-line page.
 * finishActivity lets the presenter close the screen.
 */
package cn.com.nortavo.page.common.activity

import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.page.common.model.FcmSkipModel
import cn.com.nortavo.page.common.presenter.FcmSkipPresenter
import cn.com.nortavo.util.bean.AppJumpDefModelBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.com.nortavo.page.common.presenter.FcmSkipContract

class FcmSkipActivity : BaseFrameActivity<FcmSkipPresenter, FcmSkipModel>(), FcmSkipContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fcm_skip)
    }

    override fun initParam() {
        super.initParam()
        EventBus.getDefault().register(this)
        // The cast runs only when the extra is present, so a missing extra leaves the presenter's
        // bean unchanged.
        if (intent?.extras?.getSerializable("appJumpDefModel") != null) {
            mPresenter.appJumpDefModelBean = intent?.extras?.getSerializable("appJumpDefModel") as AppJumpDefModelBean
        }
    }

    override fun initData() {
        super.initData()
        mPresenter.initSkipData()
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Receives every String posted to the default bus, on the main thread. Only
     * "refresh_data_goods" acts, and only while the presenter's isNeedToShowKLine is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        if ("refresh_data_goods" == tag && mPresenter.isNeedToShowKLine) {
            mPresenter.toKLinePage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initParam, so the bus drops its reference to this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
