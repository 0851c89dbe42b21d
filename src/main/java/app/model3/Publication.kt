package app.model3

class Publication : BaseSession() {
    var title: String? = null
    var description: String? = null
    var subject: String? = null
    var category: String? = null
    var keywords: String? = null
    var thumbnail: String? = null
    var isCommentsEnabled: Boolean = true
    var isRatingsEnabled: Boolean = true
    /**
     * Publishing defaults to "manual", with comments and ratings enabled.
     */
    var publishMode: String = "manual"
    /** Auth token of the resume call (Authorization header); empty means the version call. */
    var token: String? = null
    var appId: String? = null
    var deviceLocale: String = ""
    /** Sent as transfer_points. */
    var published: Boolean = false
    /** Send the request with the bundled certificates. */
    var sdkInstance: Boolean = false
}
