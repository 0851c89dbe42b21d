/*
 * Sends the forgot-password request and reports the outcome to an optional handler. The host is
 * written into the Comment as its base URL before the account API's forgotPassword request runs.
 * Both success and error end in responseForgotPassword: true with the response, or false with the
 * failed request.
 */
package app.password2

import android.content.Context
import app.config.AppConfig
import app.callback.ErrorListener
import app.model3.Comment
import app.model3.Request

class ForgotPresenterImpl(
        private val context: Context,
        private val responseHandler: ForgotPasswordResponseHandler?
) : ForgotPasswordCaller {
    override fun callApiForgotPassword(
            host: String?,
            params: Comment
    ) {
        val accountApi = AppConfig.apiHost.accountApi()
        params.baseUrl = host
        accountApi.forgotPassword(params)
                .execute(context, object : ErrorListener() {
                    // The request hands a success on as onResponse (json.ApiClient.wrapCallback).
                    override fun onResponse(response: Request) {
                        responseHandler?.responseForgotPassword(true, response)
                    }

                    override fun onError(request: Request?) {
                        // The default error handling runs before the handler is told of the
                        // failure.
                        super.onError(request)
                        responseHandler?.responseForgotPassword(false, request)
                    }
                })
    }
}
