/*
 * Describes a request's path, payload, method, query, fragment and retry count as fields over
 * BaseSession.
 */
package app.model3

class Request2 : BaseSession() {
    /**
     * A constant true with no setter.
     */
    val ready = true

    var path: String? = null
    var payload: String? = null
    var label: String = ""
    var appId: String? = null
    var method: String? =null
    /**
     * A null val, as are scheme, token, authority and timeout.
     */
    val host: String? = null
    val scheme: String? = null
    var region: String? = null
    var query: String? = null
    /**
     * Starts at zero and is changed only by callers.
     */
    var retryCount: Int = 0
    val token: String? = null
    var fragment: String? = null
    val authority: String? = null
    val timeout: Int? = null
    var secure: Boolean? = null

}
