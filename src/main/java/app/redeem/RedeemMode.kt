package app.redeem

/**
 * The kind of redeem, from the campaign type ("0" Draw ... "10" Media); None for any other type or
 * a custom caption.
 */
enum class RedeemMode {
    Draw,
    Free,
    Deal,
    Buy,
    Survey,
    Install,
    Booking,
    Interface,
    Event,
    Media,
    None
}
