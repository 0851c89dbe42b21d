/*
 * Declares the password reset call. apiHost defaults to the configured app id and extra to null,
 * so callers usually pass only email, refcode and the new password.
 */
package app.reset

import app.config.AppConfig

interface ResetPasswordApi {
    /**
     * @param newPassword: user's new password
     */
    fun callApiResetPassword(apiHost: String? = AppConfig.ApiHost.appInfo().appId(),
                             extra: String? = null,
                             email: String,
                             refcode: String,
                             newPassword: String)
}
