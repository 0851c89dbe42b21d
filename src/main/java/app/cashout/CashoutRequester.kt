/*
 * Sends a cashout POST for a redeem key and reports the result to an optional listener. It builds
 * a Response holding the endpoint path, session token, app id and the four payout fields, then
 * runs it through ApiClient, expecting a String payload.
 */
package app.cashout

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Request
import app.model3.Response
import app.prefs.SessionStore
import app.api2.ApiClient

class CashoutRequester(private val context: Context, val listener: CashoutListener?)
    : CashoutCallback {

    override fun cashout(redeemKey: String, name: String, account: String, bank: String, email: String) {
        ApiClient.obtain().withParams(Response().apply {
            // The redeem key is placed directly into the path, so each key targets its own cashout
            // endpoint.
            kind = "modules/xl/redeem/$redeemKey/cashout"
            accessToken = SessionStore.authToken
            callbackUrl = AppConfig.ApiHost.instance.appId

            source = ParamList().apply {
                add("name", name)
                add("account", account)
                add("bank", bank)
                add("email", email)
            }
        }).execute(context, object : ApiCallback<String>() {
            override fun onSuccess(response: Request, payload: String?) {
                listener?.responseCashout(true, response, payload)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                // On failure the payload argument falls back to its default of null, so listeners
                // see false, the request if any, and no payload.
                listener?.responseCashout(false, response)
            }

        }, String::class.java, ApiRequest.HttpMethod.POST)
    }
}
