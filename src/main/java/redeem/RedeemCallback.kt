/*
 * Receives each outcome of the redeem flow: the eligibility result, a wait time in milliseconds, a
 * redirect URL, or a redeem request's response with its ShowMode.
 */
package redeem

import campaign.Campaign
import app.model3.Request
import app.privilege.model.PrivilegeItem

interface RedeemCallback{
    fun onWaitUntil(timestamp : Long)
    fun onRedeemRedirect(redirectUrl : String, campaign: Campaign, type : RedeemType)
    fun onRedeemResponse(isSuccess : Boolean = false, response: Request? = null, item: PrivilegeItem? = null, mode: ShowMode = ShowMode.ShowCode)
    fun onLimitReached()
    fun onUnavailable()
    fun onPaymentRequired()
    fun onInsufficientScore()
    fun onBelowMinQuantity()
    fun onRedeemAllowed()
    fun onExpired()
}
