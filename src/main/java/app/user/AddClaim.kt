package app.user

import app.catalog.ProductItem

/**
 * One line of the claim form: the MSISDN sold, its IMEI and the product. ClaimAddFragment keeps
 * the lines as a draft with setClaimData until the claim is sent or declined. title, name,
 * timestamp (seconds) and status are the row texts of ApprovalListFragment's sample list.
 */
class AddClaim {
    var msisdn: String? = null
    var imei: String? = null
    var product: ProductItem? = null
    var title: String? = null
    var name: String? = null
    var timestamp: Long = 0
    var status: String? = null
}
