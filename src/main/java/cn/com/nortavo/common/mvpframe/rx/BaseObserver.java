/*
 * Base observer that records the subscription, passes it to onHandleSubscribe, logs errors and
 * ignores completion; subclasses supply onNext.
 */
package cn.com.nortavo.common.mvpframe.rx;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the app's requests: keeps the subscription (getDisposable) and hands it to
 * onHandleSubscribe, where callers usually add it to their RxManager. Errors are logged;
 * subclasses that override onError call super first and then update their own screen.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before onHandleSubscribe runs, so getDisposable already returns it inside that
        // call.
        disposable = d;
        onHandleSubscribe(d);
    }

    protected abstract void onHandleSubscribe(Disposable d);

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }

    public Disposable getDisposable() {
        return disposable;
    }
}
