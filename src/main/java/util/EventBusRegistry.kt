package util

import app.util.AppSubscription

/**
 * Events of the screens go to the app's one event subject (AppSubscription).
 */
object EventBusRegistry {
    fun publish(event: Any) {
        AppSubscription.getInstance().publish(event)
    }
}
