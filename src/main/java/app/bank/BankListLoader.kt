/*
 * Fetches a bank name list from a fixed config endpoint and hands the outcome to an optional
 * listener. The callback built by JsonUtils.createCallback, typed with BankItem, sends both
 * responses and failures into onBankResult. Certificate use, session token and app id are set on
 * the builder before build() is called.
 */
package app.bank

import android.content.Context
import app.config.AppConfig.ApiHost
import app.data.BankItem
import app.callback.ApiCallback
import app.http.ApiRequest
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.config.AppConfig

class BankListLoader(
    private val context: Context,
    val listener: BankResultListener?
) : BankLoader {

    override fun loadBankNames() {
        val builder = ApiRequest.Builder(
            context,
            "https://config-api.example/api/config/xl_bankname/blob",
            JsonUtils.createCallback(
                object : ApiCallback<ArrayList<BankItem>>() {
                    override fun onResponse(response: Request, list: ArrayList<BankItem>?) {
                        // Success depends only on the list being non-null, so an empty list still
                        // reports true.
                        listener?.onBankResult(
                            list != null,
                            response,
                            list
                        )
                    }

                    override fun onFailure(response: Request?) {
                        super.onFailure(response)
                        // The list argument falls back to its null default.
                        listener?.onBankResult(false, response)
                    }
                },
                BankItem::class.java
            )
        )
        builder.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        builder.setToken(SessionStore.getToken())
        builder.setAppId(ApiHost.config().appId)
        builder.build()
    }
}
