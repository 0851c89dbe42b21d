package app.util

import ee.b_2

class AppSubscription {
    private val subjectAny = ue.a_2.d<Any>()

    val subject: b_2<Any>
        get() = subjectAny

    fun publish(any: Any) {
        // The lock is the published object itself, so publishes are serialized only per object.
        synchronized(any) { subjectAny.a(any) }
    }

    companion object {
        private var instance: AppSubscription? = null

        /**
         * Created on the first call, then shared.
         */
        fun getInstance(): AppSubscription {
            if (instance == null) {
                instance = AppSubscription()
            }
            return instance as AppSubscription
        }
    }
}
