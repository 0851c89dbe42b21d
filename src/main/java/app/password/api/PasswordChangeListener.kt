/*
 * Receives the change-password result: success flag, the Request, and the parsed status.
 */
package app.password.api

import app.model3.Request
import app.model4.ApiStatusModel

interface PasswordChangeListener {

    fun responseChangePassword(
        isSuccess: Boolean = false,
        response: Request? = null,
        res: ApiStatusModel? = null
    )
}
