package app.redeem

/**
 * What a reward is paid with.
 */
enum class RedeemCategory {
    Point
}
