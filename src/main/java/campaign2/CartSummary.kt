/*
 * Gson model of a cart summary: an item count plus one nested campaign record, each field filled
 * from the JSON key named in its SerializedName annotation. Every property has an initializer, so
 * both classes have no-argument constructors, and Gson builds them through those constructors. Any
 * key absent from the JSON, or a JSON null on a primitive field, leaves the Kotlin default of 0,
 * false or null. From outside, only cartCount can be read; its setter and every campaign field are
 * private, so the shown code changes nothing after parsing.
 */
package campaign2

import com.google.gson.annotations.SerializedName

open class CartSummary {
    /**
     * Read from cart_count as a Long, and stays 0 when the key is missing or null.
     */
    @SerializedName("cart_count")
    var cartCount: Long = 0
        private set

    /**
     * Private, with no accessor here; stays null when the JSON has no campaign object.
     */
    @SerializedName("campaign")
    private var campaign: CampaignItem? = null

    companion object

    /**
     * Mapped from PascalCase keys, unlike the snake_case cart_count above. A few keys differ from
     * the Kotlin names: for example, "type" feeds itemType, "StatusID" feeds statusId, and the EN
     * suffix becomes En.
     */
    open class CampaignItem {

        @SerializedName("QueueCount")
        private var queueCount = 0

        @SerializedName("AgencyId")
        private var agencyId = 0

        @SerializedName("AppsVisibility")
        private var appsVisibility: String? = null

        @SerializedName("IsSubCampaign")
        private var isSubCampaign = false

        @SerializedName("CrossAppCampaignId")
        private var crossAppCampaignId: String? = null

        @SerializedName("HasCrossApp")
        private var hasCrossApp = false

        @SerializedName("OtherPointPerUnit")
        private var otherPointPerUnit = 0

        @SerializedName("PointType")
        private var pointType: String? = null

        @SerializedName("Website")
        private var website: String? = null

        /**
         * Typed Any?, so Gson keeps whatever shape the JSON holds: a JSON object becomes a map, an
         * array becomes a list, a number becomes a Double and a string stays a String.
         */
        @SerializedName("UserVisibility")
        private var userVisibility: Any? = null

        @SerializedName("PointsToBahtAppsVisibility")
        private var pointsToBahtAppsVisibility: Any? = null

        @SerializedName("BahtToPointsAppsVisibility")
        private var bahtToPointsAppsVisibility: Any? = null

        @SerializedName("NamePointsOnly")
        private var namePointsOnly: Any? = null

        @SerializedName("DetailPointsOnly")
        private var detailPointsOnly: String? = null

        @SerializedName("ConditionPointsOnly")
        private var conditionPointsOnly: String? = null

        @SerializedName("NamePointsOnlyEN")
        private var namePointsOnlyEn: String? = null

        @SerializedName("DetailPointsOnlyEN")
        private var detailPointsOnlyEn: String? = null

        @SerializedName("ConditionPointsOnlyEN")
        private var conditionPointsOnlyEn: String? = null

        @SerializedName("NameBahtOnly")
        private var nameBahtOnly: String? = null

        @SerializedName("DetailBahtOnly")
        private var detailBahtOnly: String? = null

        @SerializedName("ConditionBahtOnly")
        private var conditionBahtOnly: String? = null

        @SerializedName("NameBahtOnlyEN")
        private var nameBahtOnlyEn: String? = null

        @SerializedName("DetailBahtOnlyEN")
        private var detailBahtOnlyEn: String? = null

        @SerializedName("ConditionBahtOnlyEN")
        private var conditionBahtOnlyEn: String? = null

        @SerializedName("HasSplitProfile")
        private var hasSplitProfile = false

        @SerializedName("Extra")
        private var extra: String? = null

        @SerializedName("CampaignId")
        private var campaignId = 0

        @SerializedName("ReferenceCode")
        private var referenceCode: String? = null

        @SerializedName("Quantity")
        private var quantity = 0

        @SerializedName("SubcampaignStyle")
        private var subcampaignStyle: Any? = null

        /**
         * Prices, points and counts in this class are Int, so a fractional JSON number such as 9.5
         * makes Gson's parse fail instead of being rounded.
         */
        @SerializedName("PricePerUnit")
        private var pricePerUnit = 0

        @SerializedName("PartitionKey")
        private var partitionKey: String? = null

        @SerializedName("OriginalPrice")
        private var originalPrice = 0

        @SerializedName("RowKey")
        private var rowKey: String? = null

        @SerializedName("PointPerUnit")
        private var pointPerUnit = 0

        /**
         * Timestamp, StartDate and ExpireDate are also Int, so a value outside the 32-bit range, a
         * fraction or a non-numeric string makes the parse fail.
         */
        @SerializedName("Timestamp")
        private var timestamp = 0

        @SerializedName("Discount")
        private var discount = 0

        @SerializedName("ETag")
        private var eTag: String? = null

        @SerializedName("ItemCountSold")
        private var itemCountSold = 0

        @SerializedName("PriceSold")
        private var priceSold = 0

        @SerializedName("RedeemMostPerPerson")
        private var redeemMostPerPerson = 0

        @SerializedName("StatusID")
        private var statusId = 0

        @SerializedName("CategoryID")
        private var categoryId = 0

        @SerializedName("type")
        private var itemType = 0

        @SerializedName("StartDate")
        private var startDate = 0

        @SerializedName("ExpireDate")
        private var expireDate = 0

        @SerializedName("Location")
        private var location: String? = null

        @SerializedName("StyleJson")
        private var styleJson: Any? = null

        @SerializedName("DeliveryJson")
        private var deliveryJson: String? = null

        @SerializedName("ShippingPayment")
        private var shippingPayment = 0

        @SerializedName("ShippingBy")
        private var shippingBy = 0

        @SerializedName("MasterCampaignId")
        private var masterCampaignId: String? = null

        @SerializedName("Name")
        private var name: String? = null

        @SerializedName("NameEng")
        private var nameEng: String? = null

        @SerializedName("FullImageUrl")
        private var fullImageUrl: String? = null

        @SerializedName("LocationAgencyId")
        private var locationAgencyId = 0

        @SerializedName("IsSplitPointSystem")
        private var isSplitPointSystem = false

        @SerializedName("HashTagJson")
        private var hashTagJson: Any? = null

        companion object
    }
}
