package app.redeem

/**
 * How BaseMarketDetailFragment.baseSetButtonRedeem reports the redeem button: its caption, whether
 * the points are shown, the kind of redeem, and the final state (reported once per call).
 */
interface RedeemCallback {
    fun setText(text: String?)
    fun reset()
    fun hidePoints()
    fun setRedeemType(category: RedeemCategory, mode: RedeemMode)
    fun onRedeemState(state: RedeemState)
}
