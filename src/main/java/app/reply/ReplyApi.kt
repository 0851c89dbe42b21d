/*
 * Declares the two reply calls: posting a reply with an optional attachment, and loading the
 * replies of an item. When a caller omits the host URL or token, they default to the configured
 * API host and the stored session token, evaluated at each call.
 */
package app.reply

import app.config.AppConfig
import app.model.response.StubStrings
import app.prefs.SessionStore
import java.io.File

interface ReplyApi {
    fun callApiPostReply(
            baseUrl: String? = AppConfig.ApiHost.config().baseUrl(),
            token: String? = SessionStore.getToken(),
            message: String,
            buzzKey: String,
            file: File? = null,
            stubStrings: StubStrings? = null,
            mimeType: String? = null
    )

    fun callApiReply(
            baseUrl: String? = AppConfig.ApiHost.config().baseUrl(),
            token: String? = SessionStore.getToken(),
            buzzKey: String,
            replyId: String? = null,
            anonymous: Boolean = false,
            source: String? = null
    )
}
