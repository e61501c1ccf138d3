/*
 * Base for the app's fragments: it keeps the host activity as BaseApp, inflates a content view
 * that getMyContentView hands back, and offers toasts, activity starts and a reusable loading
 * dialog. Resume, pause, setUserVisibleHint and activity creation are forwarded to a
 * FragmentUserVisibleController built with this fragment as its callback. The controller calls
 * back through the UserVisibleCallback methods here, and subclasses override
 * onVisibleToUserChanged.
 */
package cn.com.nortavo.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.R;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.view.fragment.FragmentUserVisibleController;

/****************************************************************
 Fragment的基类，作用于Activity一样
 ****************************************************************/
public class BaseFragment extends Fragment implements FragmentUserVisibleController.UserVisibleCallback {

    /**
     * Opened in setMyContentView, so it stays null until a subclass calls that method.
     */
    public SPUtils spUtils;
    /**
     * Set in onActivityCreated or setMyContentView; the activity-start methods below use it, so
     * one of those must have run first.
     */
    public BaseApp activity;

    /** Fragment中间显示的View */
    public View mContentView;

    private final FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("caller", "--------" + this.getClass().getSimpleName());
        // The cast throws ClassCastException when the host activity does not extend BaseApp.
        activity = (BaseApp) getActivity();
        userVisibleController.activityCreated();
    }

    /**
     * 设置内容view
     */
    public void setMyContentView(int layout) {
        spUtils = SPUtils.getInstance("UserUID");
        // onCreateView runs before onActivityCreated, so a call from onCreateView finds activity
        // still null and fetches it here.
        if (activity == null) {
            activity = (BaseApp) getActivity();
        }
        // Inflated with no parent, so the XML root's layout parameters are not applied.
        mContentView = View.inflate(activity, layout, null);
    }

    /**
     * 获得内容view
     */
    public View getMyContentView() {
        return mContentView;
    }

    /**
     * 显示短暂的Toast
     */
    public void showMsgShort(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 跳转没传值
     *
     * @param targetActivity 要跳转到的Activity类
     */
    public void showSkipActivity(Class<?> targetActivity) {
        // activity must be non-null here.
        Intent intent = new Intent(activity, targetActivity);
        startActivity(intent);
    }

    /**
     * 跳转传值
     *
     * @param targetActivity 要跳转到的Activity类
     * @param bundle         跳转所携带的信息
     */
    public void showSkipActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转使用StartActivityForResult
     *
     * @param targetActivity 要跳转到的Activity类
     * @param bundle         跳转所携带的信息
     * @param requestCode    请求码
     */
    public void showSkipActivityForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Uses Fragment's startActivityForResult, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The fragment records the hint first, then the controller updates its own state.
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    /**
     * Empty hook called back by the controller; subclasses override it to react to visibility
     * changes.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Calls Fragment's version directly, bypassing the override above, so the controller can
        // set the hint without being called again.
        super.setUserVisibleHint(isVisibleToUser);
    }

    private Dialog loadNetDialog;
    public void showNetProgressDialog() {
        // Built once and reused, unlike BaseActivity's dialog, which is rebuilt on each call; it
        // stays bound to the activity present at the first call.
        if (loadNetDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_loading_dialog, null);
            loadNetDialog = new Dialog(getActivity(), R.style.Dialog);//创建自定义样式dialog
            loadNetDialog.setContentView(view);
            loadNetDialog.setCanceledOnTouchOutside(false);
        }
        // The guard keeps repeated calls from showing the dialog twice.
        if (!loadNetDialog.isShowing()) {
            loadNetDialog.show();
        }
    }

    public void hideNetProgressDialog() {
        if (loadNetDialog != null && loadNetDialog.isShowing()) {
            loadNetDialog.dismiss();
        }
    }
}
