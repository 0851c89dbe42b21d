package app.profile

/** Whether a profile response answers a read (Get) or a change (Update). */
enum class FetchMode {
    Get,
    Update
}
