/*
 * Provides Rx threading helpers and shortcuts to the shared AppSubscription bus, with work
 * subscribed on the io scheduler and results observed on the Android main thread. observeSubject
 * hands out the bus with that threading, and publish posts to it. RxUtils exposes the same
 * functions as static methods.
 */
package app.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun observeSubject(): Observable<Any> {
    return AppSubscription.getInstance().subject.subscribeThread()
}

fun publish(any: Any) {
    AppSubscription.getInstance().publish(any)
}

/**
 * A subject emits on the thread that calls publish, so emissions stay on that thread until
 * observeOn moves delivery to the main thread.
 */
fun Observable<Any>.subscribeThread(): Observable<Any> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

object RxUtils {
    // Qualified with the package because an unqualified call inside this object would resolve to
    // the member itself and recurse.
    @JvmStatic fun <T> applySchedulers(observable: Observable<T>) = app.util.applySchedulers(observable)
    @JvmStatic fun observeSubject() = app.util.observeSubject()
    @JvmStatic fun publish(any: Any) = app.util.publish(any)
    /**
     * Nothing is registered per owner: each subscriber keeps its own Disposable.
     */
    @JvmStatic fun unregister(owner: Any) {}
}
