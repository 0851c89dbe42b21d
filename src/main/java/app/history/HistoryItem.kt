package app.history

import com.google.gson.annotations.SerializedName

/**
 * One purchased reward of the member (GET {base URL}api/redeem?config=...): My rewards, the
 * purchase history and the cash-out screens read it. id is the campaign id, purchaseId the redeem
 * key that a cash-out is made for; redeemDate is in epoch seconds.
 */
class HistoryItem {
    @SerializedName("id") var id: String? = null
    @SerializedName("purchaseId") var purchaseId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("type") var type: Int? = null
    @SerializedName("points") var points: Long? = null
    @SerializedName("redeemDate") var redeemDate: Long? = null
    @SerializedName("url") var url: String? = null
    @SerializedName("linkType") var linkType: String? = null

    /** Local row kind of the My rewards list; -36 marks the empty row shown after expiry. */
    @Transient var itemType: Int = 0

    /** The same row kind, under the name the My rewards screen sets it by. */
    var inventoryStatus: Int
        get() = itemType
        set(value) { itemType = value }
}
