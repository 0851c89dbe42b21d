package app.password2

import app.config.AppConfig
import app.model3.Comment

interface ForgotPasswordCaller {
    /**
     * Omitting url means comment must be passed by name, since url comes first.
     */
    fun callApiForgotPassword(
            url: String? = AppConfig.apiHost.environment().baseUrl(),
            comment: Comment

    )
}
