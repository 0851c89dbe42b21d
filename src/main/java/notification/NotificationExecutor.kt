package notification

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.model3.SearchQuery

/**
 * The member's inbox on the server. fetch: GET {base URL}api/notification (newest first, the page
 * after SearchQuery.keyword when it holds a row key); send: POST
 * {base URL}api/notification/{keyword}/read, keyword being the comma list of row keys to mark read.
 * SearchQuery.accessToken is the session token, callbackUrl the App-Id.
 */
class NotificationExecutor : json.ApiClient() {
    private var query: SearchQuery? = null

    fun withQuery(query: SearchQuery): NotificationExecutor {
        this.query = query
        return this
    }

    fun <T> fetch(context: Context?, callback: ApiCallback<T>, type: Class<*>) {
        val query = query ?: return
        var url = query.baseUrl + "api/notification?sortBy=" + query.sortOrder + "&top=" + PAGE_SIZE
        query.keyword?.let { url += "&lastRowKey=$it" }
        build(context, url, parsingCallback(callback, type), ApiRequest.HttpMethod.GET)
    }

    fun send(context: Context?) {
        val query = query ?: return
        build(context, query.baseUrl + "api/notification/" + query.keyword + "/read", wrapCallback(null), ApiRequest.HttpMethod.POST)
    }

    private fun build(context: Context?, url: String, listener: app.callback.ErrorListener, method: ApiRequest.HttpMethod) {
        val query = query ?: return
        ApiRequest.Builder(context, url, listener).apply {
            setToken(query.accessToken)
            setAppId(query.callbackUrl)
            setMethod(method)
            setUseCertificate(query.certificateEnabled)
            build()
        }
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}

fun AppConfig.ApiHost.notificationExecutor(): NotificationExecutor = NotificationExecutor()

/** App-Id the inbox calls are sent with. */
fun AppConfig.ApiHost.label(): String? = appId
