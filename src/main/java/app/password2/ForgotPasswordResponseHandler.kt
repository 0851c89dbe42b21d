/*
 * Receives the forgot-password outcome. Both arguments default to failure with no request.
 */
package app.password2

import app.model3.Request

interface ForgotPasswordResponseHandler {
    fun responseForgotPassword(
        success:Boolean=false,
        response: Request?=null
    )
}
