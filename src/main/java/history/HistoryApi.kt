/*
 * Declares the history-list request, taking default base URL and token from app config and session
 * store.
 */
package history

import app.config.AppConfig
import app.prefs.SessionStore

interface HistoryApi {
    fun callApiHistoryList(
        baseUrl: String? = AppConfig.ApiHost.instance().baseUrl,
        token: String? = SessionStore.getBzbsToken(),
        config: String,
        skip: Int? = null,
        format: String? = null,
        height: Int? = null
    )
}
