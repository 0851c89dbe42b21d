/*
 * Holds a campaign's SubCampaignStyles object, whose styles elements stay as Gson's generic maps
 * and values.
 */
package campaign

import com.google.gson.annotations.SerializedName as JsonKey

open class CampaignStyles {

    @JsonKey("styles")
    private var styles: ArrayList<Any>? = null

    @JsonKey("masterCampaignId")
    private var masterCampaignId: String? = null

    @JsonKey("hasStyle")
    private var hasStyle: Boolean = false

}
