package com.pelleren.sdk.action.model.purchase

import com.google.gson.annotations.SerializedName

/**
 * One redeemed reward of My rewards (a purchase record of api/redeem), as the cash-out screens
 * read it from the JSON they are handed: its name, its value in points and the purchase id, which
 * is the redeem key the cash-out request is made for.
 */
class PurchaseModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("points")
    var points: Double? = null

    @SerializedName("purchaseId")
    var purchaseId: String? = null
}
