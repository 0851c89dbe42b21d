/*
 * Holds one campaign record as Gson reads it from the API, mapping each JSON key through the
 * aliased SerializedName annotation onto a Kotlin property. Most properties are private, and those
 * with public getters keep private setters, so values come only from deserialization. The
 * companion turns a JSON array into a list of these records.
 */
package app.campaign.model

import app.model4.BaseModel
import com.google.gson.Gson
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2
import com.google.gson.reflect.TypeToken

/**
 * The class has no constructor parameters, so Gson can use its no-argument constructor and every
 * initializer runs; keys missing from the JSON leave these defaults, such as 0.0 or false.
 */
class Campaign : BaseModel() {
    @c_2("PricePerUnit")
    private var pricePerUnit: Double = 0.0
    @c_2("OriginalPrice")
    private var originalPrice: Double = 0.0
    @c_2("Discount")
    private var discount: Double = 0.0
    @c_2("RedeemMostPerPerson")
    private var redeemMostPerPerson: Double = 0.0
    @c_2("Vote")
    private var vote: Int = 0
    @c_2("Like")
    private var likeCount: Int = 0
    @c_2("Buzz")
    private var buzz: Int = 0
    @c_2("isSelected")
    private var isSelected: Boolean = false
    @c_2("HasCrossApp")
    private var isHasCrossApp: Boolean = false
    @c_2("CategoryId")
    private var categoryId: Int = 0
    @c_2("CategorySequence")
    private var categorySequence: Int = 0
    @c_2("Quantity")
    private var quantity: Double = 0.0
    @c_2("DayRemain")
    private var dayRemain: Int = 0
    @c_2("DayProceed")
    private var dayProceed: Int = 0
    @c_2("AgencyId")
    private var agencyId: Long = 0
    /**
     * Readable outside the class but set only by Gson, which writes the field by reflection
     * despite the private setter.
     */
    @c_2("PointPerUnit")
    var pointPerUnit: Double = 0.0
        private set
    @c_2("IsConditionPass")
    private var isConditionPass: Boolean = false
    @c_2("Rating")
    private var rating: Double = 0.0
    @c_2("RedeemMedia")
    private var redeemMedia: Int = 0
    @c_2("footer")
    private var isShowFooter: Boolean = false
    @c_2("header")
    private var isShowHeader: Boolean = false
    @c_2("Delivered")
    private var isDelivered: Boolean = false
    @c_2("IsSponsor")
    private var isSponsor: Boolean = false
    @c_2("CrossAppCampaignId")
    private var isCrossAppCampaign: Boolean = false
    @c_2("IsCheckUserCampaignPermission")
    private var isCheckUserCampaignPermission: Boolean = false
    @c_2("ExpireDate")
    private var expireDate: Long = 0
    @c_2("StartDate")
    private var startDate: Long = 0
    /**
     * Nullable, unlike the other dates, so an absent or null NextRedeemDate stays null instead of
     * becoming 0.
     */
    @c_2("NextRedeemDate")
    private var nextRedeemDate: Long? = null
    @c_2("ModifyDate")
    private var modifyDate: Long = 0
    @c_2("FullImageUrl")
    var fullImageUrl: String? = null
        private set
    @c_2("Caption")
    private var caption: String? = null
    @c_2("Extra")
    private var extra: String? = null
    @c_2("PointType")
    private var pointType: String? = null
    @c_2("MasterCampaignId")
    private var masterCampaignId: String? = null
    @c_2("CategoryName")
    private var categoryName: String? = null
    @c_2("OtherPointPerUnit")
    private var otherPointPerUnit: String? = null
    @c_2("CustomInput")
    private var customInput: String? = null
    @c_2("CustomCaption")
    private var customCaption: String? = null
    @c_2("Type")
    private var type: String? = null
    /**
     * Nullable counts such as RedeemCount let callers tell a missing value from zero.
     */
    @c_2("RedeemCount")
    private var redeemCount: Int? = null
    @c_2("Qty")
    private var qty: Double = 0.0
    @c_2("CurrentDate")
    private var currentDate: Long = 0
    @c_2("UserLevel")
    private var userLevel: Long? = null
    @c_2("UserVisibility")
    private var userVisibility: String? = null
    @c_2("AgencyName")
    private var agencyName: String? = null
    @c_2("TracesJson")
    private var tracesJson: String? = null
    @c_2("RankVote")
    private var rankVote: String? = null
    @c_2("Website")
    private var website: String? = null
    @c_2("ParentCategoryId")
    private var parentCategoryId: String? = null
    @c_2("ID")
    var campaignId: String? = null
        private set
    @c_2("ItemCountSold")
    private var itemCountSold: Long? = null
    @c_2("Name")
    var name: String? = null
        private set
    @c_2("Detail")
    var detail: String? = null
        private set
    @c_2("Location")
    private var location: String? = null
    @c_2("HashTagJson")
    private var hashTagJson: String? = null

    companion object {
        /**
         * Subclassing TypeToken keeps the generic ArrayList<Campaign> type at runtime, which Gson
         * needs to build Campaign elements rather than untyped maps.
         */
        private class CampaignListTypeToken : TypeToken<java.util.ArrayList<Campaign>>()

        /**
         * Gson returns null for empty input and throws JsonSyntaxException on malformed JSON; a
         * fresh Gson is made per call.
         */
        fun parseList(json: String): ArrayList<Campaign>? {
            val token = CampaignListTypeToken().type
            return Gson().fromJson<java.util.ArrayList<Campaign>>(json, token)
        }
    }

}
