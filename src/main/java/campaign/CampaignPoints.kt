/*
 * Holds a campaign's nested updated_points object, with both values kept as strings.
 */
package campaign

import com.google.gson.annotations.SerializedName as JsonKey

open class CampaignPoints {

    @JsonKey("points")
    private var points: String? = null

    @JsonKey("time")
    private var time: String? = null

}
