package app.model3

/**
 * Inherits every Article field; only playbackUrl is added.
 */
class Audio : LoginParams() {
    // Never available; reading it always throws.
    val playbackUrl: String
        get() = throw(NullPointerException())
}
