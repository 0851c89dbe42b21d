/*
 * Gson data model for one privilege entry. Each property is bound by the c_2 annotation to an
 * exact, case-sensitive JSON key, and @field puts the annotation on the backing field that Gson
 * reads and writes.
 */
package app.privilege.model

import point.Account
import com.google.gson.annotations.SerializedName as c_2

open class PrivilegeItem {

    @field:c_2("privilegeMessageEN")
    var privilegeMessageEn: String?= null

    @field:c_2("Url")
    var url: String? = null

    /**
     * Because the class has a no-argument constructor, Gson keeps these initializers, so absent
     * numeric keys read as 0 and absent flags as false.
     */
    @field:c_2("UseCountPerCard")
    var useCountPerCard: Int = 0

    @field:c_2("RedeemCountPerCard")
    var redeemCountPerCard: Int = 0

    /**
     * The date fields typed Long? stay null when their key is absent, which tells a missing value
     * apart from zero, while currentDate and usedDate fall back to 0.
     */
    @field:c_2("NextRedeemDatePerCard")
    var nextRedeemDatePerCard: Long? = null

    @field:c_2("PricePerUnit")
    var pricePerUnit: Int = 0

    @field:c_2("RedeemKey")
    var redeemKey: String? = null

    @field:c_2("InterfaceDisplay")
    var interfaceDisplay:String ?= null

    @field:c_2("PointType")
    var pointType: String? = null

    @field:c_2("IsNotAutoUse")
    var isNotAutoUse: Boolean = false

    @field:c_2("ConditionAlert")
    var conditionAlert: String? = null

    @field:c_2("IsConditionPass")
    var isConditionPass: Boolean = false

    @field:c_2("Qty")
    var qty: Int = 0

    @field:c_2("NextRedeemDate")
    var nextRedeemDate: Long? = null

    @field:c_2("Name")
    var itemName: String? = null

    @field:c_2("CatId")
    var catId: Int = 0

    @field:c_2("AgencyId")
    var agencyId: Int = 0

    @field:c_2("ExpireIn")
    var expireIn: Long? = null

    @field:c_2("UseCount")
    var useCount: Int = 0

    @field:c_2("RedeemCount")
    var redeemCount: Int = 0

    @field:c_2("CurrentDate")
    var currentDate: Long = 0

    @field:c_2("UsedDate")
    var usedDate: Long = 0

    @field:c_2("PrivilegeMessage")
    var privilegeMessage: String? = null

    @field:c_2("Serial")
    var serial: String? = null

    @field:c_2("ItemNumber")
    var itemNumber: Int= 0

    @field:c_2("CampaignId")
    var campaignId: Int= 0

    @field:c_2("WalletCard")
    var walletCard: String? = null

    /**
     * This key holds a nested object that is parsed as Account.
     */
    @field:c_2("buzzebees")
    var brand: Account?= null

    @field:c_2("PrivilegeMessageFormat")
    var privilegeMessageFormat: String? = null

    companion object
}
