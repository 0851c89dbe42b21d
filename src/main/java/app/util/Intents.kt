package app.util

import android.content.Intent

/**
 * Add flags that start the activity in a new task, clearing existing tasks.
 */
fun Intent.clearActivity(): Intent {
    // CLEAR_TASK only takes effect together with NEW_TASK, so both are set.
    return addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
}

// The plain-call form used by navigation and the crash screen.
@JvmName("clearActivityOf") fun clearActivity(intent: Intent) = intent.clearActivity()
