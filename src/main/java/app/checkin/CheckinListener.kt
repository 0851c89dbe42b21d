/*
 * Receives the check-in outcome; the empty default body lets implementers ignore it.
 */
package app.checkin

import app.model3.Request

interface CheckinListener {
    fun onCheckinResult(success: Boolean, error: Request?) {}
}
