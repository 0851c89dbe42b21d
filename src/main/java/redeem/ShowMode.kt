/*
 * Tells the callback how to show a redeem request's result.
 */
package redeem

enum class ShowMode{
    DeliveryOrDraw,
    ShowCode
}
