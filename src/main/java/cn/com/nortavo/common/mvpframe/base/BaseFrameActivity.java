/*
 * Gives an activity a presenter and a model built from its own type arguments, and releases the
 * presenter's subscriptions when the activity is destroyed.
 */
package cn.com.nortavo.common.mvpframe.base;

import android.os.Bundle;

import cn.com.nortavo.common.mvpframe.common.BaseActivity;

/**
 * Activity of an MVP screen. P and M are created from the subclass's type arguments and
 * attached (context, model, this view) in onCreate, so mPresenter is ready as soon as the
 * subclass's super.onCreate returns.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity {

    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are created after super.onCreate but before BaseActivity's init hooks, which run
        // in onPostCreate, so initData can already use mPresenter.
        mPresenter = (P) TypeArguments.newInstance(this, BaseFrameActivity.class, 0);
        M model = (M) TypeArguments.newInstance(this, BaseFrameActivity.class, 1);
        mPresenter.attach(this, model, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }
}
