package app.model3

class Publication : BaseSession() {
    var title: String? = null
    var description: String? = null
    var subject: String? = null
    var category: String? = null
    var keywords: String? = null
    var thumbnail: String? = null
    var commentsEnabled: Boolean = true
    var ratingsEnabled: Boolean = true
    /**
     * Publishing defaults to "manual", with comments and ratings enabled.
     */
    var publishMode: String = "manual"
}
