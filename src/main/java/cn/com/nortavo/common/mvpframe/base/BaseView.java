/*
 * The screen side of a presenter's contract: presenters call these methods to toggle the loading
 * dialog and to reach the hosting activity.
 */
package cn.com.nortavo.common.mvpframe.base;

import android.app.Activity;

/**
 * What every presenter may ask of its screen: the loading dialog and the hosting activity.
 */
public interface BaseView {

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void hideLoadingDialog();

    boolean isShowingLoadingDialog();

    Activity getActivity();
}
