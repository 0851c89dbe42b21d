/*
 * Declares the three reply-comment calls. Each defaults appId to the configured API host's app id
 * and token to the stored session token, and these defaults are evaluated on every call, so
 * callers usually pass only the buzz key plus a cursor or message.
 */
package app.comment

import app.config.AppConfig
import app.prefs.SessionStore

interface CommentApi {
    fun callApiListReplyComment(
        appId: String? = AppConfig.apiHost.appSettings().appId(),
        token: String? = SessionStore.getToken(),
        buzzKey: String,
        lastCommentId: String? = null
    )

    fun callApiPostReplyComment(
        appId: String? = AppConfig.apiHost.appSettings().appId(),
        token: String? = SessionStore.getToken(),
        buzzKey: String,
        message: String
    )

    fun callApiModulePostReplyComment(
        appId: String? = AppConfig.apiHost.appSettings().appId(),
        token: String? = SessionStore.getToken(),
        buzzKey: String,
        relateUrl: String? = null,
        message: String,
        moduleInfoToken: String? = "modules/brand/campaign/comments"
    )
}
