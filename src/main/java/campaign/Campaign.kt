/*
 * Maps one campaign JSON object onto a Kotlin object through Gson, with each field tied to its
 * exact JSON key by SerializedName, imported here as JsonKey. Callers start at Campaign.fromJson,
 * and Gson recurses into the nested CampaignStyles, CampaignPoints and CampaignPicture types from
 * the sibling files. The class has a no-argument constructor, so initializers run first, and any
 * key missing from the JSON keeps its initializer value. A subset of fields is public read-only
 * vals. The rest are private vars that only the class itself or reflection can reach.
 */
package campaign

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The class is open, but fromJson always asks Gson for Campaign::class.java, so parsing yields a
 * plain Campaign and never a subclass.
 */
open class Campaign {

    /**
     * Gson's Boolean reading accepts JSON true/false and also string values passed through
     * Boolean.parseBoolean, so "true" gives true while "yes" gives false.
     */
    @JsonKey("IsSpecificPrintVoucher")
    private var isSpecificPrintVoucher: Boolean = false

    @JsonKey("IsSpecificLocation")
    private var isSpecificLocation: Boolean = false

    /**
     * The element type is Any, so Gson fills this with its default object mapping. Nested objects
     * become LinkedTreeMap, arrays become ArrayList, and every number becomes a Double, e.g. 5 is
     * read as 5.0.
     */
    @JsonKey("SubCampaigns")
    private var subCampaigns: ArrayList<Any>? = null

    /**
     * The JSON number is read as a double and narrowed to Float, so a value such as 0.1 is stored
     * as the nearest float rather than exactly.
     */
    @JsonKey("PointPerUnit")
    val pointPerUnit: Float = 0f
    /**
     * This is a nested object parsed as CampaignStyles. It stays null when the key is absent or
     * its value is JSON null.
     */
    @JsonKey("SubCampaignStyles")
    private var subCampaignStyles: CampaignStyles? = null

    @JsonKey("UserRequirePoints")
    private var userRequirePoints: Int = 0

    @JsonKey("Otp")
    private var otp: String? = null

    @JsonKey("SendPullNotifications")
    private var sendPullNotifications: Boolean = false

    @JsonKey("Quantity")
    val quantity: Int = 0

    @JsonKey("IsSplitPointSystem")
    private var isSplitPointSystem: Boolean = false

    /**
     * Gson matches keys exactly, so "Qty" and "Quantity" are separate keys that fill separate
     * fields, and neither falls back to the other.
     */
    @JsonKey("Qty")
    private var qty: Int = 0

    /**
     * This Long is nullable, so an absent key leaves null. Non-null Long fields such as StartDate
     * or ExpireDate leave 0 instead, so for those an absent key cannot be told apart from a sent
     * 0.
     */
    @JsonKey("NextRedeemDate")
    val nextRedeemDate: Long? = null

    @JsonKey("NextRedeemDatePerCard")
    val nextRedeemDatePerCard: Long? = null

    @JsonKey("UserPackagePrices")
    private var userPackagePrices: Int = 0

    /**
     * Int fields accept integral numbers written as decimals, e.g. 3.0 becomes 3. A value of 3.5
     * or one beyond the Int range fails the whole parse with JsonSyntaxException.
     */
    @JsonKey("RedeemCount")
    val redeemCount: Int = 0

    /**
     * This key is read as a nested CampaignPoints object, while the similar "updated_points_other"
     * key is read as plain text.
     */
    @JsonKey("updated_points")
    private var updatedPoints: CampaignPoints? = null
    @JsonKey("ItemCountSold")
    val itemCountSold: Int = 0
    @JsonKey("IsNotAutoUse")
    private var isNotAutoUse: Boolean = false

    @JsonKey("SendNotifications")
    private var sendNotifications: Boolean = false

    @JsonKey("IsRequirePoints")
    private var isRequirePoints: Boolean = false

    @JsonKey("IsConditionPass")
    val isConditionPass: Boolean = false

    @JsonKey("MinutesValidAfterUsed")
    private var minutesValidAfterUsed: Long = 0

    @JsonKey("IsRequireUniqueSerial")
    private var isRequireUniqueSerial: Boolean = false

    @JsonKey("StartDate")
    private var startDate: Long = 0

    @JsonKey("CurrentDate")
    val currentDate: Long = 0

    @JsonKey("IsLike")
    private var isLike: Boolean = false

    @JsonKey("UserSummaryPrices")
    private var userSummaryPrices: Double = 0.toDouble()

    /**
     * This is kept as raw text and not parsed further. If the server sends a JSON object or array
     * here instead of a string, the String reading fails and the parse throws.
     */
    @JsonKey("DeliveryJson")
    val deliveryJson: String? = null

    @JsonKey("Delivered")
    val isDelivered: Boolean = false

    /**
     * Elements are parsed as CampaignPicture. The field is null when the key is absent and an
     * empty list when the value is [].
     */
    @JsonKey("Pictures")
    val pictures: ArrayList<CampaignPicture>? = null
    /**
     * Elements are parsed as app.campaign.model.Campaign, a type from another package, not as the
     * Campaign class declared here.
     */
    @JsonKey("Related")
    private var related: ArrayList<app.campaign.model.Campaign>? = null

    @JsonKey("PeopleLike")
    private var peopleLike: Int = 0

    @JsonKey("UserPackagePoints")
    private var userPackagePoints: Int = 0

    @JsonKey("IsShowNotiNearby")
    private var isShowNotiNearby: Boolean = false

    @JsonKey("ExpireDate")
    val expireDate: Long = 0

    @JsonKey("Under18")
    private var under18: Boolean = false

    @JsonKey("IsSponsor")
    private var isSponsor: Boolean = false

    @JsonKey("RedeemMostPerPerson")
    val redeemMostPerPerson: Int = 0

    @JsonKey("SpecifyBranch")
    private var specifyBranch: Boolean = false

    @JsonKey("HasCrossApp")
    private var hasCrossApp: Boolean = false

    @JsonKey("RedeemMostPerCard")
    val redeemMostPerCard: Int = 0

    /**
     * String fields start as "" and keep it when the key is absent, but become null for an
     * explicit JSON null. Gson also turns numeric or boolean values into text, so "PeopleDislike":
     * 5 yields "5".
     */
    @JsonKey("UserProfileScore")
    private var userProfileScore: String? = ""

    @JsonKey("IsCheckUserCampaignPermission")
    private var isCheckUserCampaignPermission: String? = ""

    @JsonKey("RefPTTAgencyID")
    private var refPttAgencyId: String? = ""

    @JsonKey("FanPageId")
    private var fanPageId: String? = ""

    @JsonKey("Location")
    private var location: String? = ""

    @JsonKey("FullImageUrl")
    private var fullImageUrl: String? = ""

    @JsonKey("AgencyZipCode")
    private var agencyZipCode: String? = ""

    @JsonKey("Type")
    val type: String? = ""

    @JsonKey("CreateBy")
    private var createBy: String? = ""

    @JsonKey("DefaultPrivilegeMessage")
    private var defaultPrivilegeMessage: String? = ""

    @JsonKey("DefaultPrivilegeMessageFormat")
    private var defaultPrivilegeMessageFormat: String? = ""

    @JsonKey("RankFavourite")
    private var rankFavourite: String? = ""

    @JsonKey("StyleJson")
    private var styleJson: String? = ""

    /**
     * Key matching is case-sensitive, so "AgencyId" here and "AgencyID" further down are distinct
     * keys feeding two separate fields.
     */
    @JsonKey("AgencyId")
    private var agencyId: String? = ""

    @JsonKey("TracesJson")
    private var tracesJson: String? = ""

    @JsonKey("CategoryID")
    val categoryId: String? = ""

    @JsonKey("CrossAppCampaignId")
    private var crossAppCampaignId: String? = ""

    @JsonKey("AgencyCity")
    private var agencyCity: String? = ""

    @JsonKey("CreateDate")
    private var createDate: String? = ""

    @JsonKey("AgencyWebsite")
    private var agencyWebsite: String? = ""

    @JsonKey("Extra")
    val extra: String? = ""

    @JsonKey("CategoryName")
    private var categoryName: String? = ""

    @JsonKey("AgencyFAX")
    private var agencyFax: String? = ""

    @JsonKey("Website")
    val website: String = ""

    @JsonKey("ReferenceCode")
    private var referenceCode: String? = ""

    @JsonKey("Places")
    private var places: String? = ""

    @JsonKey("AgencyCountry")
    private var agencyCountry: String? = ""

    @JsonKey("ID")
    val id: String = ""

    @JsonKey("BidStartPoint")
    private var bidStartPoint: String? = ""

    @JsonKey("UserVisibility")
    private var userVisibility: String? = ""

    @JsonKey("OtherPointPerUnit")
    private var otherPointPerUnit: String? = ""

    @JsonKey("SerialPrefix")
    private var serialPrefix: String? = ""

    @JsonKey("ModifyDate")
    private var modifyDate: String? = ""

    @JsonKey("RankLike")
    private var rankLike: String? = ""

    @JsonKey("CategorySequence")
    private var categorySequence: String? = ""

    @JsonKey("TopVotes")
    private var topVotes: String? = ""

    @JsonKey("BadgeJson")
    private var badgeJson: String? = ""

    @JsonKey("AgencyAddress")
    private var agencyAddress: String? = ""

    @JsonKey("ModifyBy")
    private var modifyBy: String? = ""

    @JsonKey("PeopleDislike")
    private var peopleDislike: String? = ""

    @JsonKey("PeopleFavourite")
    private var peopleFavourite: String? = ""

    @JsonKey("LatestVoteDate")
    private var latestVoteDate: String? = ""

    @JsonKey("Keyword")
    private var keyword: String? = ""

    @JsonKey("ShippingBy")
    private var shippingBy: String? = ""

    @JsonKey("PeopleVote")
    private var peopleVote: String? = ""

    @JsonKey("DayRemain")
    private var dayRemain: String? = ""

    @JsonKey("MasterCampaignId")
    private var masterCampaignId: String? = ""

    @JsonKey("VoucherExpireDate")
    private var voucherExpireDate: String? = ""

    @JsonKey("Rating")
    private var rating: String? = ""

    @JsonKey("DaysValidAfterExpire")
    private var daysValidAfterExpire: String? = ""

    @JsonKey("ShippingPayment")
    private var shippingPayment: String? = ""

    @JsonKey("HasWinner")
    private var hasWinner: String? = ""

    @JsonKey("SoldOutDate")
    private var soldOutDate: String? = ""

    @JsonKey("CustomFacebookMessage")
    private var customFacebookMessage: String? = ""

    @JsonKey("DayProceed")
    private var dayProceed: String? = ""

    @JsonKey("RedeemMostPerPersonInPeriod")
    private var redeemMostPerPersonInPeriod: String? = ""

    @JsonKey("Visibility")
    private var visibility: String? = ""

    @JsonKey("Badges")
    private var badges: String? = ""

    @JsonKey("EMSDeliveryCostPerUnit")
    private var emsDeliveryCostPerUnit: String? = ""

    @JsonKey("UseCount")
    private var useCount: String? = ""

    @JsonKey("WinnerUserName")
    private var winnerUserName: String? = ""

    @JsonKey("TimeRounding")
    private var timeRounding: String? = ""

    @JsonKey("SponsorCategoryName")
    private var sponsorCategoryName: String? = ""

    @JsonKey("CategoryDashboardSize")
    private var categoryDashboardSize: String? = ""

    @JsonKey("AgencyName")
    private var agencyName: String? = ""

    @JsonKey("Condition")
    val condition: String? = ""

    @JsonKey("SerialCount")
    private var serialCount: String? = ""

    @JsonKey("StatusID")
    private var statusId: String? = ""

    @JsonKey("InterfaceDisplay")
    val interfaceDisplay: String? = ""

    @JsonKey("HashTagJson")
    private var hashTagJson: String? = ""

    @JsonKey("CustomCaption")
    val customCaption: String? = ""

    @JsonKey("RankVote")
    private var rankVote: String? = ""

    @JsonKey("SerialFormat")
    private var serialFormat: String? = ""

    @JsonKey("TermsAndConditions")
    private var termsAndConditions: String? = ""

    /**
     * Unlike "updated_points", this key is read as text. An object value here makes the parse
     * throw.
     */
    @JsonKey("updated_points_other")
    private var updatedPointsOther: String? = ""

    @JsonKey("Redeems")
    private var redeems: String? = ""

    @JsonKey("RedeemMedia")
    val redeemMedia: String? = ""

    @JsonKey("ConditionAlert")
    val conditionAlert: String? = ""

    @JsonKey("PricePerUnit")
    val pricePerUnit: String? = ""

    @JsonKey("RegularDeliveryCostPerUnit")
    private var regularDeliveryCostPerUnit: String? = ""

    @JsonKey("Buzz")
    private var buzz: String? = ""

    @JsonKey("LocationAgencyId")
    private var locationAgencyId: String? = ""

    @JsonKey("Name")
    val name: String? = ""

    @JsonKey("IsHighlight")
    private var isHighlight: String? = ""

    @JsonKey("AgencyEmail")
    private var agencyEmail: String? = ""

    @JsonKey("Detail")
    val detail: String? = ""

    @JsonKey("Score")
    private var score: String? = ""

    @JsonKey("AgencyTel")
    private var agencyTel: String? = ""

    @JsonKey("CustomInput")
    private var customInput: String? = ""

    @JsonKey("RefAISCampaignID")
    private var refAisCampaignId: String? = ""

    @JsonKey("Discount")
    private var discount: String? = ""

    @JsonKey("BidStepPoint")
    private var bidStepPoint: String? = ""

    // Falls back to "use" when no point type is given.
    @JsonKey("PointType")
    val pointType: String? = ""
        get() = if (field.isNullOrEmpty()) {
            "use"
        } else field

    @JsonKey("BidUsePoint")
    private var bidUsePoint: String? = ""

    @JsonKey("ParentCategoryID")
    private var parentCategoryId: String? = ""

    @JsonKey("OriginalPrice")
    private var originalPrice: String? = ""

    @JsonKey("Caption")
    private var caption: String? = ""

    @JsonKey("NotificationCount")
    private var notificationCount: String? = ""

    @JsonKey("UserLevel")
    private var userLevel: String? = ""

    @JsonKey("CoolDown")
    private var coolDown: String? = ""

    @JsonKey("AgencyLogoUrl")
    private var agencyLogoUrl: String? = ""

    @JsonKey("WinnerUserId")
    private var winnerUserId: String? = ""

    @JsonKey("IsFavourite")
    private var isFavourite: String? = ""

    @JsonKey("MerchantStatusId")
    private var merchantStatusId: String? = ""

    @JsonKey("Barcode")
    private var barcode: String? = ""

    /**
     * This field is filled only by the upper-case "AgencyID" key, separately from agencyId.
     */
    @JsonKey("AgencyID")
    private var agencyIdentifier: String? = ""

    @JsonKey("ConditionAlertId")
    val conditionAlertId: String? = ""

    @JsonKey("ParentCampaignId")
    private var parentCampaignId: String? = ""

    /**
     * These shipping keys start with a lowercase letter, unlike most keys in this class, and must
     * match that casing exactly to be filled.
     */
    @JsonKey("shippingAddress")
    private var shippingAddress: String? = ""

    @JsonKey("shippingZipcode")
    private var shippingZipcode: String? = ""

    @JsonKey("shippingFirstName")
    private var shippingFirstName: String? = ""

    @JsonKey("shippingLastName")
    private var shippingLastName: String? = ""

    /**
     * Because the companion object is named, callers can write either Campaign.fromJson(json) or
     * Campaign.CampaignParser.fromJson(json).
     */
    companion object CampaignParser {
        /**
         * Malformed JSON, or a value whose type does not fit its field, throws
         * JsonSyntaxException. Keys that have no matching field are ignored.
         */
        fun fromJson(json: String): Campaign {
            // A new Gson with default settings is built on each call, so no custom adapters or
            // naming policy apply, and no parser state is shared between calls.
            return Gson().fromJson(json, Campaign::class.java)
        }
    }

}
