/*
 * Adds init hooks, an empty click handler and navigation shortcuts to the app's base fragment, and
 * on creation points the inherited spUtils at the "UserUID" preferences.
 */
package cn.com.nortavo.common.mvpframe.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.nortavo.util.SPUtils;

/**
 * Fragment base of the pages without a presenter. It adds the init hooks to
 * cn.com.nortavo.base.BaseFragment (visibility callbacks, showSkipActivity, net dialog).
 * Subclasses inflate their view in onCreateView; the hooks run once the view and the host
 * activity are there (onActivityCreated, again whenever the view is recreated): initParam,
 * initView, initData, initListener.
 */
public class BaseFragment extends cn.com.nortavo.base.BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so spUtils is ready before any init hook runs.
        spUtils = SPUtils.getInstance("UserUID");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The hooks run after super.onActivityCreated, so getActivity is not null and the view
        // from onCreateView exists when initView runs.
        super.onActivityCreated(savedInstanceState);
        initParam();
        initView();
        initData();
        initListener();
    }

    /** Reads the arguments. */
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
}
