package cn.com.nortavo.common.http

import cn.com.nortavo.common.http.bean.CombinedData
import cn.com.nortavo.common.http.bean.CombinedThreeData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * Runs the service calls: the request on the io scheduler, the observer on the main thread.
 * The several-call forms wait for every response and deliver them together.
 */
object HttpUtils {

    @JvmStatic
    fun <T> loadData(observable: Observable<T>, baseObserver: Observer<in T>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver)
    }

    @JvmStatic
    fun <T1, T2> loadData(
        first: Observable<T1>,
        second: Observable<T2>,
        baseObserver: Observer<in CombinedData<T1, T2>>
    ) {
        loadData(Observable.zip(first, second, BiFunction { a: T1, b: T2 -> CombinedData(a, b) }), baseObserver)
    }

    @JvmStatic
    fun <T1, T2, T3> loadData(
        first: Observable<T1>,
        second: Observable<T2>,
        third: Observable<T3>,
        baseObserver: Observer<in CombinedThreeData<T1, T2, T3>>
    ) {
        loadData(
            Observable.zip(first, second, third, Function3 { a: T1, b: T2, c: T3 -> CombinedThreeData(a, b, c) }),
            baseObserver
        )
    }

    /** The same as loadData, for callers with a plain Observer. */
    @JvmStatic
    fun <T> getData(observable: Observable<T>, observer: Observer<in T>) {
        loadData(observable, observer)
    }
}
