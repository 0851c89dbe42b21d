/*
 * Holds one entry of a campaign's Pictures array, where only id and fullImageUrl are readable
 * outside the class.
 */
package campaign

import com.google.gson.annotations.SerializedName as JsonKey

open class CampaignPicture {

    @JsonKey("ImageUrl")
    private var imageUrl: String? = null

    @JsonKey("ID")
    val id: String? = null

    @JsonKey("CampaignID")
    private var campaignId: String? = null

    @JsonKey("FullImageUrl")
    val fullImageUrl: String? = null

    @JsonKey("Sequence")
    private var sequence: String? = null

    @JsonKey("Caption")
    private var caption: String? = null

}
