/*
 * Thin wrapper over one CompositeDisposable owned by this manager.
 */
package cn.com.nortavo.common.mvpframe.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects the subscriptions of one owner (a presenter, a view model) so they can all be
 * disposed when the owner goes away.
 */
public class RxManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable d) {
        disposables.add(d);
    }

    /** Disposes everything added so far; the manager stays usable. */
    public void clear() {
        // clear is used rather than dispose so that later add calls keep collecting instead of
        // being disposed at once.
        disposables.clear();
    }
}
