/*
 * Names the web redirect flow that produced a redeem URL.
 */
package redeem

enum class RedeemType{
    Type3,
    Type7,
    Type8Web,
    Type8Survey
}
