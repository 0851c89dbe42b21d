package app.user

/**
 * One page choice of the leaderboard's rank picker, e.g. label "101-200" at position 100.
 */
class WheelItem {
    var label: String? = null
    /** Zero-based index of the page's first entry. */
    var position: Int = 0
    var selected: Boolean = false
}
