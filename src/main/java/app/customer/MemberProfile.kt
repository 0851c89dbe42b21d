/*
 * Holds a member's profile as parsed from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName rather than its Kotlin name. The companion fromJson is the entry point.
 * Gson creates the object through its no-arg constructor, so a field keeps its initializer when
 * its key is absent, and then writes the matching fields by reflection. Most name and shipping
 * strings have getters that turn null into an empty string, while the other public strings and the
 * explicit getters return null as stored. TaxAddress values carry the profile address and a list
 * of addresses, and FacebookInfo and PointUpdate hold two small nested objects.
 */
package app.customer

import point.Account
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class MemberProfile {
    /**
     * Private with no accessor, like many fields here, so only Gson's reflection sets or reads it;
     * the Kotlin name does not have to match the JSON key.
     */
    @SerializedName("MembershipId")
    private var membershipId: String? = null


    @SerializedName("Refercode")
    private var referCode: String? = null


    @SerializedName("Zipcode")
    var zipcode: String? = null
        get() {
            // Gson writes the backing field directly and skips this getter, so a missing or null
            // Zipcode still stores null; the getter then returns an empty string, and each getter
            // below with this same shape does the same.
            if (field == null) return ""
            return field!!
        }

    /**
     * Primitive Double starting at 0.0, so a profile without Latitude reads as 0.0 instead of
     * null; Longitude below behaves the same way.
     */
    @SerializedName("Latitude")
    private var latitude: Double = 0.toDouble()


    @SerializedName("MembershipUserName")
    var membershipUserName: String? = null
    @SerializedName("Longitude")
    private var longitude: Double = 0.toDouble()


    @SerializedName("DisplayName")
    var displayName: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }
    @SerializedName("Contact_Number")
    var contactNumber: String? = null
    @SerializedName("Age")
    private var age: String? = null
    @SerializedName("ShippingLastName")
    var shippingLastName: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("DistrictCode")
    private var districtCode: String? = null
    /**
     * Returns the stored value without the empty-string mapping used by the name getters, so
     * callers must handle null; getUserId, getProvinceCode, getBirthDate and getSubDistrictCode
     * work the same way.
     */
    fun getDistrictCode(): String? {
        return districtCode
    }
    @SerializedName("NotificationEnable")
    private var notificationEnable: Boolean = false


    @SerializedName("FirstName")
    var firstName: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("CreditCardType")
    private var creditCardType: String? = null
    @SerializedName("CreditCardExpireMonth")
    private var creditCardExpireMonth: String? = null
    @SerializedName("CreditCardNo")
    private var creditCardNo: String? = null
    /**
     * Filled from a JSON key that differs from the property name and holds a nested Account
     * object; it stays null when that key is absent.
     */
    @SerializedName("buzzebees")
    var loyaltyAccount: Account? = null

    /**
     * Inner class, so each instance is tied to an enclosing MemberProfile; its private fields have
     * no accessors and are reached only through reflection.
     */
    inner class FacebookInfo {
        @SerializedName("fbId")
        private var fbId: String? = null
        @SerializedName("isAllianzMember")
        private var isPartnerMember: Boolean? = null
    }

    @SerializedName("detail")
    private var detail: FacebookInfo? = null
    /**
     * Parsed from the updated_points object; its time and points both stay strings, so any numeric
     * use needs a conversion by the caller.
     */
    @SerializedName("updated_points")
    private var updatedPoints: PointUpdate? = null
    inner class PointUpdate {
        @SerializedName("time")
        private var time: String? = null
        @SerializedName("points")
        private var points: String? = null
    }

    @SerializedName("UserId")
    private var userId: String? = null
    fun getUserId(): String? {
        return userId
    }


    @SerializedName("LastName")
    var lastName: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("ProvinceCode")
    private var provinceCode: String? = null
    fun getProvinceCode(): String? {
        return provinceCode
    }


    @SerializedName("CreditCardExpireYear")
    private var creditCardExpireYear: String? = null
    @SerializedName("UserType")
    private var userType: String? = null
    @SerializedName("PlayboyCampaignId")
    private var partnerCampaignId: String? = null
    @SerializedName("BirthDate")
    private var birthDate: String? = null
    fun getBirthDate(): String? {
        return birthDate
    }


    @SerializedName("ShippingAddress")
    var shippingAddress: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("ShippingSubDistrictCode")
    var shippingSubDistrictCode: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("ShippingDistrictCode")
    var shippingDistrictCode: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("Locale")
    private var locale: String? = null
    @SerializedName("ShippingProvinceCode")
    var shippingProvinceCode: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("UserTypeName")
    private var userTypeName: String? = null
    /**
     * Unlike the Shipping code getters above, this get() = field accessor passes null through, as
     * do Email, Address, Token and the other name properties declared the same way.
     */
    @SerializedName("ShippingSubDistrictName")
    var shippingSubDistrictName: String? = null
        get() = field
    @SerializedName("OtherUserId")
    private var otherUserId: String? = null
    @SerializedName("ShippingDistrictName")
    var shippingDistrictName: String? = null
        get() = field
    @SerializedName("Email")
    var email: String? = null
        get() = field
    @SerializedName("ShippingProvinceName")
    var shippingProvinceName: String? = null
        get() = field
    @SerializedName("CreditCardHolder")
    private var creditCardHolder: String? = null
    @SerializedName("Landmark")
    private var landmark: String? = null
    @SerializedName("Address")
    var address: String? = null
        get() = field
    /**
     * Int that is 0 when the key is absent, as are selectDistrict and selectProvince, while the
     * matching district and province code fields are nullable strings.
     */
    @SerializedName("selectSubDistrict")
    private var selectSubDistrict: Int = 0
    @SerializedName("AddressName")
    private var addressName: String? = null
    @SerializedName("selectDistrict")
    private var selectDistrict: Int = 0
    @SerializedName("addressBuilding")
    private var addressBuilding: String? = null
    @SerializedName("selectProvince")
    private var selectProvince: Int = 0
    @SerializedName("addressNumber")
    private var addressNumber: String? = null
    @SerializedName("Income")
    private var income: String? = null
    @SerializedName("addressRoom")
    private var addressRoom: String? = null
    @SerializedName("Interests")
    private var interests: String? = null
    @SerializedName("addressFloor")
    private var addressFloor: String? = null
    @SerializedName("Region")
    private var region: String? = null
    @SerializedName("addressStreet")
    private var addressStreet: String? = null
    @SerializedName("MaritalStatus")
    private var maritalStatus: String? = null
    @SerializedName("addressAlley")
    private var addressAlley: String? = null
    @SerializedName("Nationality")
    private var nationality: String? = null
    @SerializedName("addressLat")
    private var addressLat: String? = null
    @SerializedName("Religion")
    private var religion: String? = null
    @SerializedName("addressLng")
    private var addressLng: String? = null
    @SerializedName("HighestEducation")
    private var highestEducation: String? = null
    @SerializedName("Gender")
    private var gender: String? = null
    @SerializedName("Occupation")
    private var occupation: String? = null
    /**
     * Gson maps this key onto a CustomerProfile, so the JSON value is read as a nested object
     * rather than kept as text.
     */
    @SerializedName("ExtensionJsonProperty")
    private var extensionJsonProperty: CustomerProfile? = null


    @SerializedName("DriverLicenseNumber")
    private var driverLicenseNumber: String? = null
    @SerializedName("Name")
    private var name: String? = null
        get() = field
    @SerializedName("Passport")
    private var passport: String? = null
    @SerializedName("PostToFacebook")
    private var postToFacebook: Boolean = false
    @SerializedName("ShippingZipcode")
    var shippingZipcode: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("ShippingFirstName")
    var shippingFirstName: String? = null
        get() {
            if (field == null) return ""
            return field!!
        }

    @SerializedName("Token")
    var token: String? = null
        get() = field
    @SerializedName("SubDistrictName")
    var subDistrictName: String? = null
        get() = field
    @SerializedName("DistrictName")
    var districtName: String? = null
        get() = field
    @SerializedName("ProvinceName")
    var provinceName: String? = null
        get() = field
    @SerializedName("ShippingContactNumber")
    private var shippingContactNumber: String? = null
    @SerializedName("SubDistrictCode")
    private var subDistrictCode: String? = null
    fun getSubDistrictCode(): String? {
        return subDistrictCode
    }
    @SerializedName("LoginType")
    private var loginType: String? = null
    @SerializedName("ModifyDate")
    private var modifyDate: String? = null
    @SerializedName("CategoryConfig")
    private var categoryConfig: String? = null
    @SerializedName("NationalIdCard")
    var nationalIdCard: String? = null
    /**
     * Boxed Long, so it stays null when PhonePurchase is absent instead of defaulting to 0.
     */
    @SerializedName("PhonePurchase")
    private var phonePurchase: Long? = null
    /**
     * Starts as an empty TaxAddress, so a profile parsed without a ProfileAddress key still has an
     * address object.
     */
    @SerializedName("ProfileAddress")
    private var profileAddress: TaxAddress? = TaxAddress()
    /**
     * Starts as an empty list, so the list is non-null when the listProfileAddress key is absent.
     */
    @SerializedName("listProfileAddress")
    private var listProfileAddress: ArrayList<TaxAddress>? = ArrayList()

    companion object {
        // Creates a new Gson for each call and maps the whole string onto MemberProfile; keys with
        // no matching @SerializedName are ignored, and malformed JSON makes Gson throw instead of
        // returning a partial profile.
        fun fromJson(json: String): MemberProfile {
            return Gson().fromJson<MemberProfile>(json, MemberProfile::class.java)
        }
    }
}
