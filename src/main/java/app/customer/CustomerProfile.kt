/*
 * Holds one customer's profile as a JSON API returns it, decoded by Gson. Each property is bound
 * by @SerializedName to a key spelled exactly as the server sends it, in a mix of PascalCase and
 * snake_case. Gson builds the object through its no-argument constructor, so every initializer
 * runs first. Any key present in the JSON then overwrites its property, and absent keys keep their
 * defaults. Address, customer type and tax documents arrive as nested objects mapped to the nested
 * data classes, and several defaults are copied from earlier properties, so declaration order sets
 * their starting values.
 */
package app.customer

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable so that Gson's reflective writes and later code can both change them.
 * Nullable types mark keys the server may omit or send as null, while non-null ones start as "", 0
 * or false.
 */
open class CustomerProfile {

    /**
     * Stays null unless the response carries a "tax" object, so callers must null-check it before
     * reading the document URLs.
     */
    @SerializedName("tax")
    var tax: Tax? = null
    /**
     * Gson matches keys case-sensitively, so the payload must contain "Cardid" exactly, not
     * "CardId".
     */
    @SerializedName("Cardid")
    var cardId: String? = null
    @SerializedName("StampCardId")
    var stampCardId: String? = null
    @SerializedName("StampId")
    var stampId: String? = null
    @SerializedName("UserLevel")
    var userLevel: Long? = null
    @SerializedName("UserLevelName")
    var userLevelName: String? = null
    @SerializedName("NextLevelPoints")
    var nextLevelPoints: String? = null
    @SerializedName("NextLevelName")
    var nextLevelName: String? = null
    @SerializedName("oli_level")
    var oliLevel: String? = null
    @SerializedName("Cardtype")
    var cardType: String? = null
    @SerializedName("is_activate_email")
    var isActivateEmail: Boolean? = false
    @SerializedName("IsActivate")
    var isActivate: Boolean? = isActivateEmail
    @SerializedName("Visiting")
    var visiting: String? = null
    @SerializedName("Passport")
    var passport: String = ""
    @SerializedName("CountryName")
    var countryName: String = ""
    @SerializedName("CountryCode")
    var countryCode: String = ""
    @SerializedName("oldBirthday")
    var oldBirthday: String = ""
    @SerializedName("branchs_count")
    var branchsCount: Int = 0
    @SerializedName("was_born")
    var wasBorn: Boolean = false

    @SerializedName("advocacy_referral_code")
    var advocacyReferralCode: String? = null
    @SerializedName("FacebookId")
    var facebookId: String? = null
    @SerializedName("has_product_stage_1_3M")
    var hasProductStage13M: Boolean = false
    @SerializedName("InstagramId")
    var instagramId: String? = null
    @SerializedName("has_product_stage_1_6M")
    var hasProductStage16M: Boolean = false
    @SerializedName("TwitterId")
    var twitterId: String? = null
    @SerializedName("has_product_stage_2_12M")
    var hasProductStage212M: Boolean = false
    @SerializedName("WechatId")
    var wechatId: String? = null
    @SerializedName("has_single_child")
    var hasSingleChild: Boolean = false
    @SerializedName("LineId")
    var lineId: String? = null
    @SerializedName("OtherSocialsId")
    var otherSocialsId: String? = null
    @SerializedName("Building")
    var building: String? = null
    @SerializedName("Soi")
    var soi: String? = null
    @SerializedName("Street")
    var street: String? = null
    @SerializedName("address")
    var address: String? = null

    // survey
    @SerializedName("survey_id")
    var surveyId: String? = null
    @SerializedName("is_first_child")
    var isFirstChild: Boolean = false
    /**
     * With element type Any, Gson decodes each entry to its generic form: objects become maps,
     * arrays become lists and numbers become Double. Callers must therefore cast each entry.
     */
    @SerializedName("survey_result")
    var surveyResult: ArrayList<Any>? = null
    @SerializedName("is_receive_info")
    var isReceiveInfo: Boolean = false
    /**
     * Unlike most flags here, this one defaults to null, which lets callers tell a key that was
     * not sent apart from an explicit false.
     */
    @SerializedName("is_survey_complete")
    var isSurveyComplete: Boolean? = null
    @SerializedName("is_update_termandcondition")
    var isUpdateTermAndCondition: Boolean = false
    @SerializedName("friend_get_friend_code")
    var friendGetFriendCode: String? = null
    @SerializedName("is_get_friend_code")
    var isGetFriendCode: Boolean = false
    @SerializedName("NickName")
    var nickName: String? = null

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
     * Gson uses it, leaving missing keys at "" and the nested lookups as empty instances rather
     * than null.
     */
    data class Customers(
        @SerializedName("address")
        var address: String = "",
        @SerializedName("amphur")
        var amphur: String = "",
        @SerializedName("amphurs")
        var amphurs: Amphurs = Amphurs(),
        @SerializedName("customercode")
        var customercode: String = "",
        @SerializedName("customername")
        var customername: String = "",
        @SerializedName("district")
        var district: String = "",
        @SerializedName("districts")
        var districts: Districts = Districts(),
        @SerializedName("province")
        var province: String = "",
        @SerializedName("provinces")
        var provinces: Provinces = Provinces(),
        @SerializedName("telephoneno")
        var telephoneno: String = "",
        @SerializedName("zipcode")
        var zipcode: String = ""
    ) {

        /**
         * Each of these lookup records pairs a locationcode with a display name, alongside the
         * plain string fields province, amphur and district on Customers.
         */
        data class Provinces(
            @SerializedName("locationcode")
            var locationcode: String = "",
            @SerializedName("provincename")
            var provincename: String = ""
        )

        data class Amphurs(
            @SerializedName("amphurname")
            var amphurname: String = "",
            @SerializedName("locationcode")
            var locationcode: String = ""
        )

        data class Districts(
            @SerializedName("districtname")
            var districtname: String = "",
            @SerializedName("locationcode")
            var locationcode: String = ""
        )
    }

    /**
     * Starts as an empty Customers, so reading customers.address yields "" instead of failing when
     * the response has no "customers" object.
     */
    @SerializedName("customers")
    var customers: Customers = Customers()

    // customer_type
    data class Customertype(
        @SerializedName("accountto")
        var accountto: String = "",
        @SerializedName("customertypecode")
        var customertypecode: String = "",
        @SerializedName("retailvalue")
        var retailvalue: String = "",
        @SerializedName("type")
        var type: Type = Type(),
        @SerializedName("wholesale")
        var wholesale: String = ""
    ) {

        data class Type(
            @SerializedName("customertypecode")
            var customertypecode: String = "",
            @SerializedName("customertypename")
            var customertypename: String = ""
        )
    }

    /**
     * Uses the same empty-instance default as customers. The nested type carries customertypecode
     * both at its own level and inside Type, and the two are decoded independently.
     */
    @SerializedName("customertype")
    var customerType: Customertype = Customertype()

    /**
     * Each URL is nullable yet starts as "", so a missing key gives "" while an explicit JSON null
     * gives null.
     */
    data class Tax(
        @SerializedName("idcard_url")
        var idcard_url: String? = "",
        @SerializedName("certificate_url")
        var certificate_url: String? = "",
        @SerializedName("vat_registration_url")
        var vat_registration_url: String? = ""
    )


    /**
     * From here on, the address, child and product fields are flat strings defaulting to "". That
     * includes numeric-looking ones such as age_days and child_weight, which callers must parse
     * themselves.
     */
    @SerializedName("address_city_id")
    var addressCityId: String = ""
    @SerializedName("address_district_code")
    var addressDistrictCode: String = ""
    @SerializedName("address_district_name")
    var addressDistrictName: String = ""
    @SerializedName("address_province_code")
    var addressProvinceCode: String = ""
    @SerializedName("address_province_name")
    var addressProvinceName: String = ""
    @SerializedName("address_subdistrict_code")
    var addressSubdistrictCode: String = ""
    @SerializedName("address_subdistrict_name")
    var addressSubdistrictName: String = ""
    @SerializedName("address_zipcode")
    var addressZipcode: String = ""
    @SerializedName("age_days")
    var ageDays: String = ""
    @SerializedName("child_height")
    var childHeight: String = ""
    @SerializedName("child_name")
    var childName: String = ""
    @SerializedName("child_weight")
    var childWeight: String = ""
    @SerializedName("current_period_group")
    var currentPeriodGroup: String = ""
    @SerializedName("current_period_key")
    var currentPeriodKey: String = ""
    @SerializedName("date_of_birth")
    var dateOfBirth: String = ""
    @SerializedName("feed_tracker_unit")
    var feedTrackerUnit: String = ""
    @SerializedName("hospital_baby_code")
    var hospitalBabyCode: String = ""
    @SerializedName("hospital_baby_name")
    var hospitalBabyName: String = ""
    @SerializedName("hospital_baby_type")
    var hospitalBabyType: String = ""
    @SerializedName("hospital_born_code")
    var hospitalBornCode: String = ""
    @SerializedName("hospital_born_name")
    var hospitalBornName: String = ""
    @SerializedName("hospital_born_type")
    var hospitalBornType: String = ""
    @SerializedName("know_channel")
    var knowChannel: String = ""
    @SerializedName("product_brand_stage_0")
    var productBrandStage0: String = ""
    @SerializedName("product_brand_stage_1")
    var productBrandStage1: String = ""
    @SerializedName("product_brand_stage_2")
    var productBrandStage2: String = ""
    @SerializedName("product_brand_stage_3")
    var productBrandStage3: String = ""
    @SerializedName("product_code_stage_0")
    var productCodeStage0: String = ""
    @SerializedName("product_code_stage_1")
    var productCodeStage1: String = ""
    @SerializedName("product_code_stage_2")
    var productCodeStage2: String = ""
    @SerializedName("product_code_stage_3")
    var productCodeStage3: String = ""
    @SerializedName("product_formular_code_stage_1")
    var productFormularCodeStage1: String = ""
    @SerializedName("product_formular_code_stage_2")
    var productFormularCodeStage2: String = ""
    @SerializedName("product_formular_code_stage_3")
    var productFormularCodeStage3: String = ""
    @SerializedName("product_formular_name_stage_1")
    var productFormularNameStage1: String = ""
    @SerializedName("product_formular_name_stage_2")
    var productFormularNameStage2: String = ""
    @SerializedName("product_formular_name_stage_3")
    var productFormularNameStage3: String = ""
    @SerializedName("product_name_stage_0")
    var productNameStage0: String = ""
    @SerializedName("product_name_stage_1")
    var productNameStage1: String = ""
    @SerializedName("product_name_stage_2")
    var productNameStage2: String = ""
    @SerializedName("product_name_stage_3")
    var productNameStage3: String = ""
    @SerializedName("ref_id")
    var refId: String = ""
    @SerializedName("user_relationship")
    var userRelationship: String = ""
    @SerializedName("ContactNumber")
    var contactNumber: String = ""
    /**
     * Starts a chain of copied defaults: this 0 flows into errorCouponCount, then lastCouponDate,
     * then timestamp, so all four begin at 0 unless the JSON supplies them.
     */
    @SerializedName("CouponOwnerMissionStartDate")
    var couponOwnerMissionStartDate: Int? = 0
    @SerializedName("ETag")
    var eTag: String = ""
    /**
     * Copies the starting value of couponOwnerMissionStartDate (0) at construction only, and the
     * two are not linked afterwards.
     */
    @SerializedName("ErrorCouponCount")
    var errorCouponCount: Int? = couponOwnerMissionStartDate
    @SerializedName("FirstName")
    var firstName: String = ""
    /**
     * Second chain of copied defaults: the false of isActivateEmail passes through isActivate to
     * here, then on to isConfirmationProfile and isSetBirthMonth, so all start false.
     */
    @SerializedName("IsConfirmationPetProfile")
    var isConfirmationPetProfile: Boolean? = isActivate
    /**
     * Takes its starting value from isConfirmationPetProfile, so it must stay declared after that
     * property, because Kotlin rejects an initializer that reads a property declared further down.
     */
    @SerializedName("IsConfirmationProfile")
    var isConfirmationProfile: Boolean? = isConfirmationPetProfile
    /**
     * Ends the Boolean chain, so it starts false, while a JSON "IsSetBirthMonth" key overrides it
     * without touching the properties it was copied from.
     */
    @SerializedName("IsSetBirthMonth")
    var isSetBirthMonth: Boolean? = isConfirmationProfile
    /**
     * Continues the coupon chain from errorCouponCount, so a payload that sends only
     * ErrorCouponCount still leaves this at 0, because the copy happened before decoding.
     */
    @SerializedName("LastCouponDate")
    var lastCouponDate: Int? = errorCouponCount
    @SerializedName("LastName")
    var lastName: String = ""
    @SerializedName("PartitionKey")
    var partitionKey: String = ""
    @SerializedName("PetTypes")
    var petTypes: String = ""
    @SerializedName("ReferralType")
    var referralType: String = ""
    @SerializedName("RegisterType")
    var registerType: String = ""
    @SerializedName("RowKey")
    var rowKey: String = ""
    /**
     * Last link of the coupon chain, so it starts at 0. Being an Int, a JSON number outside Int
     * range makes Gson's decoding of the whole profile fail.
     */
    @SerializedName("Timestamp")
    var timestamp: Int? = lastCouponDate

}
