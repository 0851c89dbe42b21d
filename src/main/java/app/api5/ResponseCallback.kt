/*
 * Receives registration results; the empty default body and defaulted arguments let implementers
 * and callers leave out what they don't need.
 */
package app.api5

import app.model.user.UserProfile
import app.model3.Request

interface ResponseCallback {
    fun responseRegister(success: Boolean = false, response: Request? = null, account: UserProfile? = null) {}
}
