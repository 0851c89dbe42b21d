/*
 * Packs the history request arguments into an Image object, passes it to the redeem client, and
 * reports the parsed list to the optional listener.
 */
package history

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.history.HistoryItem
import app.model3.Image
import app.model3.Request
import java.util.ArrayList

class HistoryApiImpl(private val context: Context, private val listener: HistoryListener?) : HistoryApi {
    override fun callApiHistoryList(
        baseUrl: String?,
        token: String?,
        config: String,
        width: Int?,
        format: String?,
        height: Int?
    ) {
        val apiHost = AppConfig.ApiHost.redeemClient()
        val image = Image().apply {
            this.baseUrl = baseUrl
            this.accessToken = token
            this.description = config
            this.width = width
            this.height = height
            this.format = format
        }
        apiHost.withParams(image).redeem(context, object: ApiCallback<ArrayList<HistoryItem>?>(){
                override fun onSuccess(response: Request, item: ArrayList<HistoryItem>?) {
                    // On success it passes true with the response and the parsed list, which may
                    // still be null.
                    listener?.responseHistoryPurchase(true, response, item)
                }

                override fun onError(response: Request?) {
                    super.onError(response)
                    // Called with the listener's defaults, so a failure arrives as status false
                    // with a null response and item.
                    listener?.responseHistoryPurchase()
                }


        }, HistoryItem::class.java)
    }

}
