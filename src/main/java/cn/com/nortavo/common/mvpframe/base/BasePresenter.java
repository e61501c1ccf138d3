/*
 * Holds what a screen's presenter works with: the context, model and view set by attach, and an
 * RxManager whose subscriptions detach disposes. The navigation helpers start activities from the
 * stored context, so attach must have run before they are used.
 */
package cn.com.nortavo.common.mvpframe.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.nortavo.common.mvpframe.rx.RxManager;

/**
 * Presenter base: holds the screen's model and view, and the subscriptions it starts, which are
 * disposed when the screen is destroyed. BaseFrameActivity / BaseFrameFragment attach it.
 */
public abstract class BasePresenter<M, V> {

    private Context context;
    public M mModel;
    public V mView;
    public RxManager mRxManager = new RxManager();

    /** Called by the frame screen right after it creates this presenter and its model. */
    void attach(Context context, M model, V view) {
        this.context = context;
        this.mModel = model;
        this.mView = view;
    }

    /** Called when the screen is destroyed: cancels the requests still running. */
    void detach() {
        // mModel and mView stay set after detach.
        mRxManager.clear();
    }

    public Context getContext() {
        return context;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openActivityAndFinish(Class<?> cls) {
        openActivityAndFinish(cls, null);
    }

    /** Starts the target and closes the screen this presenter belongs to. */
    public void openActivityAndFinish(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
        // When the context is not an activity, the target is still started but nothing is
        // finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
