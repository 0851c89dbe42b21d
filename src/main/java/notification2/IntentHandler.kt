/*
 * Contract for consuming a possibly null Android Intent.
 */
package notification2

import android.content.Intent

internal interface IntentHandler {
    fun handle(intent: Intent?)
}
