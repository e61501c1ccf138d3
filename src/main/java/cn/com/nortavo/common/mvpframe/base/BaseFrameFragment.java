/*
 * Gives a fragment a presenter and a model built from its type arguments. It implements BaseView
 * by routing the loading dialog through the net progress dialog and remembering whether that
 * dialog is shown.
 */
package cn.com.nortavo.common.mvpframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.nortavo.common.mvpframe.common.BaseFragment;

/**
 * Fragment of an MVP screen. P and M are created from the subclass's type arguments and
 * attached (host activity, model, this view) in onCreate. A subclass either overrides
 * onCreateView or names its layout in getContentView.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment implements BaseView {

    public P mPresenter;
    // Changed only by this fragment's own show and hide calls; isShowingLoadingDialog reports this
    // value.
    private boolean showingLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) TypeArguments.newInstance(this, BaseFrameFragment.class, 0);
        M model = (M) TypeArguments.newInstance(this, BaseFrameFragment.class, 1);
        // The context passed in is the host activity, so the presenter's openActivityAndFinish
        // closes that activity. BaseFragment's hooks run later, in onActivityCreated, so
        // mPresenter is ready for them.
        mPresenter.attach(getActivity(), model, this);
    }

    /** The page layout; 0 means the subclass inflates its view itself in onCreateView. */
    protected int getContentView() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getContentView();
        if (layout != 0) {
            // The layout is inflated without attaching it to the container, as onCreateView
            // requires; a layout of 0 falls back to the parent's view.
            return inflater.inflate(layout, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    @Override
    public void showLoadingDialog() {
        showNetProgressDialog();
        // The flag is set even when showNetProgressDialog kept a dialog that was already visible.
        showingLoadingDialog = true;
    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        hideNetProgressDialog();
        showingLoadingDialog = false;
    }

    @Override
    public boolean isShowingLoadingDialog() {
        return showingLoadingDialog;
    }
}
