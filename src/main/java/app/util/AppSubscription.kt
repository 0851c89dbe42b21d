/*
 * Serves as a process-wide event bus: one PublishSubject takes whatever publish is given and hands
 * it to whoever subscribes to subject at that moment. A PublishSubject does not replay, so a later
 * subscriber misses earlier events. getInstance builds the shared instance on its first call,
 * under the companion's lock.
 */
package app.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AppSubscription {
    private val subjectAny = PublishSubject.create<Any>()

    val subject: Observable<Any>
        get() = subjectAny

    fun events() = subject
    fun toObservable() = subject

    fun publish(any: Any) {
        // The lock is this instance, so all publishes are serialized.
        synchronized(this) { subjectAny.onNext(any) }
    }

    companion object {
        private var current: AppSubscription? = null
        @get:JvmName("instance") val instance get() = getInstance()

        @Synchronized
        fun getInstance(): AppSubscription {
            if (current == null) {
                current = AppSubscription()
            }
            return current as AppSubscription
        }
    }
}
