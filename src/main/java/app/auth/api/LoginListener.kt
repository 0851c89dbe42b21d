/*
 * Receives login and Facebook-unlink outcomes; unlink handling has an empty default, so overriding
 * it is optional.
 */
package app.auth.api

import account.UserProfile
import app.model3.Request

interface LoginListener {
    fun responseLogin(
        success: Boolean = false,
        errorJson: Request? = null,
        profile: UserProfile? = null
    )

    fun responseRemoveFacebook(success: Boolean, errorJson: Request?) {
    }
}
