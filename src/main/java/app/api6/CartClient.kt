package app.api6

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.model3.Choice

/**
 * Cart count of the signed-in member: GET {base URL}api/cart/count with the session token. The
 * choice's baseUrl is the base URL, its accessToken the token, and enabled selects the bundled
 * certificates.
 */
class CartClient : json.ApiClient() {
    private var choice: Choice? = null

    fun withChoice(choice: Choice): CartClient {
        this.choice = choice
        return this
    }

    fun <T> sendParsedRequest(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        val choice = choice ?: Choice()
        ApiRequest.Builder(context, choice.baseUrl + "api/cart/count", parsingCallback(listenerParse, service)).apply {
            setToken(choice.accessToken)
            setAppId(AppConfig.ApiHost.instance.appId)
            setMethod(ApiRequest.HttpMethod.GET)
            setUseCertificate(choice.enabled)
            build()
        }
    }
}
