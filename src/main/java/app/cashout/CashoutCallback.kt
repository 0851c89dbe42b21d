/*
 * Declares the single call that starts a cashout for a redeem key with payout details.
 */
package app.cashout

interface CashoutCallback{
    fun cashout(redeemKey: String, name: String, account: String, bank: String, email: String)
}
