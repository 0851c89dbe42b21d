package pointlog

/** A screen that shows the member's point log. */
interface PointLogListener
