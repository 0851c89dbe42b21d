/*
 * Kinds of notification a message can carry; ordinals follow declaration order, so inserting a
 * value shifts every later one.
 */
package app.notification

enum class NotificationType {
    CAMPAIGN,
    EVENT,
    MEDIA,
    ADS,
    BADGE,
    MESSAGE,
    COMMENT_REQUEST_HELP,
    COMMENT_REVIEW,
    COMMENT_REPLY,
    LINK,
    CAT,
    STAMP,
    EWALLET_PAY,
    CART,
    MARKET_PLACE,
    DASHBOARD,
    RESUME,
    NONE,
    CONTENT,
    ECOMMERCEORDERUPDATE,
    ECOMMERCEREVIEW
}
