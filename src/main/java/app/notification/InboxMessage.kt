/*
 * Holds one inbox message as read by Gson, with the item the message is about nested as Offer.
 * Each field takes its value from the JSON key in its SerializedName annotation, not from its
 * Kotlin name. Gson writes the fields by reflection, so private fields and private setters still
 * receive values. Outside the class only rowKey, objectType, objectValue, isRead and createTime
 * can be read, and of those only isRead can be set. A key missing from the JSON leaves that
 * field's initial value in place.
 */
package app.notification

import point.Account
import app.model4.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Declared open, so subclasses inherit these fields together with their JSON key mappings.
 */
open class InboxMessage : BaseModel() {
    @SerializedName("PartitionKey") private var partitionKey: String? = null
    @SerializedName("RowKey") var rowKey: String? = null
        private set
    @SerializedName("ObjectType") var objectType: String? = null
        private set
    @SerializedName("Timestamp") private var timestamp: Long = 0
    /**
     * The value under the Object key is always read into an Offer; keys in it that match no Offer
     * field are dropped by Gson.
     */
    @SerializedName("Object") var objectValue: Offer? = null
        private set
    /**
     * Unlike the other readable properties, isRead keeps a public setter, so code outside the
     * class can change it after parsing.
     */
    @SerializedName("IsRead") var isRead: Boolean = false
    @SerializedName("ObjectCategoryId") private var objectCategoryId: Int = 0
    @SerializedName("CreateTime") var createTime: Long = 0
        private set

    /**
     * Offer puts fields for campaigns, agencies, orders, points and redeems in one flat class. A
     * given message fills only the keys its JSON contains; every other field keeps its initial
     * value.
     */
    class Offer {
        /**
         * A JSON null sets this field to null because Int? is boxed. A null for a non-null Int
         * such as CategoryId leaves 0 in place, since Gson skips null for primitive fields.
         */
        @SerializedName("CampaignId") private var campaignId: Int? = 0
        @SerializedName("MasterCampaignId") private var masterCampaignId: String? = null
        @SerializedName("CategoryId") private var categoryId: Int = 0
        @SerializedName("ParentCategoryID") private var parentCategoryId: String? = null
        @SerializedName("LocationAgencyId") private var locationAgencyId: Int = 0
        /**
         * Gson matches keys by exact case, so Name and name fill different fields (name and
         * lowerName). The same holds for id here and ID in idCode, and for Message in messageBody
         * and message.
         */
        @SerializedName("Name") private var name: String? = null
        @SerializedName("id") private var id: String? = null
        @SerializedName("name") private var lowerName: String? = null
        @SerializedName("AgencyId") private var agencyId: Long = 0
        @SerializedName("AgencyName") private var agencyName: String? = null
        @SerializedName("AgencyCountry") private var agencyCountry: String? = null
        @SerializedName("AgencyCity") private var agencyCity: String? = null
        @SerializedName("AgencyAddress") private var agencyAddress: String? = null
        @SerializedName("AgencyLogo") private var agencyLogo: String? = null
        @SerializedName("AgencyTel") private var agencyTel: String? = null
        @SerializedName("AgencyZipCode") private var agencyZipCode: String? = null
        @SerializedName("Website") private var website: String? = null
        @SerializedName("Visibility") private var visibility: Long = 0
        @SerializedName("Discount") private var discount: String? = null
        @SerializedName("Qty") private var qty: String? = null
        @SerializedName("Message") private var messageBody: String? = null
        @SerializedName("description") private var description: String? = null
        @SerializedName("FullImageUrl") private var fullImageUrl: String? = null
        @SerializedName("PricePerUnit") private var pricePerUnit: String? = null
        @SerializedName("PointPerUnit") private var pointPerUnit: String? = null
        @SerializedName("Buzz") private var buzz: String? = null
        @SerializedName("BuzzKey") private var buzzKey: String? = null
        @SerializedName("CommentBuzzKey") private var commentBuzzKey: String? = null
        @SerializedName("Delivered") private var delivered: String? = null
        @SerializedName("Rating") private var rating: String? = null
        @SerializedName("IsCheckUserCampaignPermission") private var isCheckUserCampaignPermission: String? = null
        @SerializedName("AgencyNotiPerDay") private var agencyNotiPerDay: String? = null
        @SerializedName("PartitionKey") private var partitionKey: String? = null
        @SerializedName("ModifyDate") private var modifyDate: Long = 0
        @SerializedName("StartDate") private var startDate: Long = 0
        @SerializedName("ExpireDate") private var expireDate: Long = 0
        @SerializedName("RedeemMostPerPerson") private var redeemMostPerPerson: String? = null
        @SerializedName("DayRemain") private var dayRemain: String? = null
        @SerializedName("SendNotifications") private var sendNotifications: Boolean = false
        @SerializedName("SendPullNotifications") private var sendPullNotifications: Boolean = false
        @SerializedName("IsSponsor") private var isSponsor: Boolean = false
        @SerializedName("TracesJson") private var tracesJson: String? = null
        /**
         * The buzzebees key is parsed as a whole Account object.
         */
        @SerializedName("buzzebees") private var buzzebees: Account? = null
        @SerializedName("IsConditionPass") private var isConditionPass: String? = null
        @SerializedName("unlocked_by_others") private var unlockedByOthers: Boolean = false
        @SerializedName("order_id") private var orderId: String? = null
        @SerializedName("package_number") private var packageNumber: String? = null
        @SerializedName("message") var message: String? = null
            private set
        @SerializedName("url") var url: String? = null
            private set
        @SerializedName("ID") var idCode: String? = null
            private set
        /**
         * key is also returned by objectCode, which reads it on each call and has no backing field
         * or JSON key of its own.
         */
        @SerializedName("key") var key: String? = null
            private set
        /** Row key of the claim or approval the message is about. */
        val objectCode: String?
            get() = key
        @SerializedName("points") private var points: Int = 0
        @SerializedName("level") private var level: Int = 0
        @SerializedName("topicId") private var topicId: String? = null
        @SerializedName("UserId") private var userId: String? = null
        @SerializedName("type") private var type: String? = null

        /**
         * From here on the initial values are not null: Serial and RedeemKey start as empty
         * strings and counts start at 0, so a missing key reads as these values rather than null.
         */
        @SerializedName("Serial") private var serial: String? = ""
        @SerializedName("ItemNumber") private var itemNumber: Int? = 0
        /**
         * Fields typed Any? start as a bare Any instance. When the key is present, Gson replaces
         * it with a generic value: a map for a JSON object, a list for an array, a String, Double
         * or Boolean for a scalar, or null.
         */
        @SerializedName("WalletCard") private var walletCard: Any? = Any()
        @SerializedName("ExpireIn") private var expireIn: Any? = Any()
        @SerializedName("NextRedeemDate") private var nextRedeemDate: Any? = Any()
        @SerializedName("NextRedeemDatePerCard") private var nextRedeemDatePerCard: Any? = Any()
        @SerializedName("RedeemKey") private var redeemKey: String? = ""
        @SerializedName("PointType") private var pointType: Any? = Any()
        @SerializedName("CategoryDetail") private var categoryDetail: Any? = Any()
        @SerializedName("ConditionAlert") private var conditionAlert: Any? = Any()
        @SerializedName("UseCount") private var useCount: Int? = 0
        @SerializedName("UseCountPerCard") private var useCountPerCard: Int? = 0
        @SerializedName("RedeemCount") private var redeemCount: Int? = 0
        @SerializedName("RedeemCountPerCard") private var redeemCountPerCard: Int? = 0
        @SerializedName("InterfaceDisplay") private var interfaceDisplay: Any? = Any()
        @SerializedName("PrivilegeMessage") private var privilegeMessage: Any? = Any()
        @SerializedName("PrivilegeMessageEN") private var privilegeMessageEN: Any? = Any()
        @SerializedName("RedeemDate") private var redeemDate: Int? = 0
        @SerializedName("CurrentDate") private var currentDate: Int? = 0
        @SerializedName("CatId") private var catId: Int? = 0
        @SerializedName("IsNotAutoUse") private var isNotAutoUse: Boolean? = false
        @SerializedName("PrivilegeMessageFormat") private var privilegeMessageFormat: Any? = Any()
        @SerializedName("MasterCampaignName") private var masterCampaignName: Any? = Any()
    }

    /**
     * Holds no members; functions declared as extensions on InboxMessage.Companion can be called
     * as InboxMessage.name().
     */
    companion object
}
