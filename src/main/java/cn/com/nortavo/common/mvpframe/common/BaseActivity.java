/*
 * Adds a fixed order of init hooks, an empty click handler and navigation shortcuts to the app's
 * base activity. The shortcuts forward to showSkipActivity and its variants, and the net progress
 * dialog calls go through the base class's loading dialog.
 */
package cn.com.nortavo.common.mvpframe.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Activity base of the screens without a presenter. It adds the init hooks to
 * cn.com.nortavo.base.BaseActivity (spUtils, context, title helpers, showSkipActivity, loading
 * dialog). Subclasses call super.onCreate and set their content view in onCreate; the hooks run
 * after that, in onPostCreate: initParam, initView, initData, initListener.
 */
public class BaseActivity extends cn.com.nortavo.base.BaseActivity implements View.OnClickListener {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The hooks run after super.onPostCreate, once onCreate has set the content view, so
        // initView can look up views and initData can use them.
        super.onPostCreate(savedInstanceState);
        initParam();
        initView();
        initData();
        initListener();
    }

    /** Reads the intent extras. */
    public void initParam() {
    }

    public void initView() {
    }

    /** Starts the first loads. */
    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    public void openActivity(Class<? extends Activity> cls) {
        showSkipActivity(cls);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        showSkipActivity(cls, bundle);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        showSkipActivityForResult(cls, bundle, requestCode);
    }

    public void openActivityAndFinish(Class<? extends Activity> cls, Bundle bundle) {
        showSkipActivity(cls, bundle);
        // finish is called after the start request, so this screen closes as the target opens.
        finish();
    }

    /** The loading dialog while a request runs; a second call keeps the one already showing. */
    public void showNetProgressDialog() {
        if (!isShowingLoadingDialog()) {
            showLoadingDialog();
        }
    }

    public void hideNetProgressDialog() {
        hideLoadingDialog();
    }
}
