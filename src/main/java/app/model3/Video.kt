package app.model3

/**
 * Inherits every Article field; only playbackUrl is added.
 */
class Video : LoginParams() {
    // Never available; reading it always throws.
    val playbackUrl: String
        get() = throw(NullPointerException())
}
