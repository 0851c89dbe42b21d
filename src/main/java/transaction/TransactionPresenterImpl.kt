/*
 * Sends one GET for the point log to the configured API host and reports the parsed list to the
 * optional listener. The token comes from SessionStore and the App-Id from the host config. A
 * response whose body gave no list counts as a failure.
 */
package transaction

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.model3.Request
import app.prefs.SessionStore
import app.transactions.TransactionRecord

/**
 * The member's point log: GET {base URL}api/profile/me/points/log, every line (earned ED/PA and
 * spent PD); the screen keeps the kind it shows.
 */
class TransactionPresenterImpl(private val context: Context, private val listener: TransactionListener?) :
    json.ApiClient(), TransactionPresenter {

    override fun loadTransactions() {
        val host = AppConfig.ApiHost.instance
        ApiRequest.Builder(context, host.baseUrl + "api/profile/me/points/log",
            parsingCallback(object : ApiCallback<ArrayList<TransactionRecord>>() {
                override fun onResponse(response: Request, data: ArrayList<TransactionRecord>?) {
                    // success is derived from the data, so a response that parsed to a null list
                    // reaches the screen as false.
                    listener?.onListLoaded(data != null, response, data)
                }

                override fun onFailure(response: Request?) {
                    listener?.onListLoaded(false, response, null)
                }
            }, TransactionRecord::class.java)).apply {
            setToken(SessionStore.getToken())
            setAppId(host.appId)
            setMethod(ApiRequest.HttpMethod.GET)
            build()
        }
    }
}
