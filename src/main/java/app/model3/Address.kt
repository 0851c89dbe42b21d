package app.model3

class Address: BaseSession() {
    /**
     * line1, line2 and region start empty; only town may be null.
     */
    var line1: String = ""
    var line2: String = ""
    var town: String? = null
    var region: String = ""
    /** App-Id of the request. */
    var appId: String? = null

    /** Names the password-reset request reads: refcode = line1, new password = line2. */
    val refcode: String
        get() = line1
    val change: String
        get() = line2
    val callBackUrl: String?
        get() = appId
}
