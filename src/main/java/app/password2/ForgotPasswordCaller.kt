package app.password2

import app.config.AppConfig
import app.model3.Comment

interface ForgotPasswordCaller {
    /**
     * Omitting url means params must be passed by name, since url comes first.
     */
    fun callApiForgotPassword(
            url: String? = AppConfig.apiHost.environment().baseUrl(),
            params: Comment

    )
}
