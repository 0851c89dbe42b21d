package app.model3

/**
 * Inherits every Article field; only playbackUrl is added.
 */
class Video : Article() {
    // Never available; reading it always throws.
    val playbackUrl: String
        get() = throw(NullPointerException())
}
