/*
 * Maps the JSON profile payload onto Kotlin objects through Gson's @SerializedName keys, with the
 * detail, version, points and account sections parsed as their own nested classes. Gson builds
 * each class through its no-argument constructor and then overwrites only the keys present in the
 * JSON. Any missing key therefore keeps the default declared here: null for references, and 0 or
 * false for primitives. Most fields are private and have no accessors here, so other code reads
 * values mainly through the public properties and the two VersionInfo methods.
 */
package account

import point.Account
import com.google.gson.annotations.SerializedName

open class UserProfile {

    // ===== Core user info =====
    @SerializedName("token")        var token: String? = null
    /**
     * Gson sets fields reflectively, so this val still receives the JSON value even though it is
     * initialized to null.
     */
    @SerializedName("userId")       val userId: String? = null
    @SerializedName("appId")        private var appId: String? = null
    /**
     * The Kotlin name differs from the JSON key isFbUser, and Gson matches on the annotation, so
     * renaming the property does not affect parsing but changing the key string does.
     */
    @SerializedName("isFbUser")     private var fbUser: Boolean = false

    // ===== User classification / flags =====
    @SerializedName("locale")       private var locale: Int = 0
    /**
     * Read as a 64-bit Long; a missing key leaves 0, which cannot be told apart from an explicit
     * level of 0.
     */
    @SerializedName("userLevel")    val userLevel: Long = 0
    @SerializedName("sponsorId")    private var sponsorId: Int = 0
    @SerializedName("canRedeem")    private var canRedeem: Boolean = false
    @SerializedName("uuid")         private var uuid: String? = null
    /**
     * Declared as Int, so the JSON value must be a whole number that fits in 32 bits, otherwise
     * Gson fails to parse the whole payload.
     */
    @SerializedName("joinDate")     private var joinDate: Int = 0
    @SerializedName("usercode")     private var userCode: String? = null

    // ===== Profile detail =====
    @SerializedName("detail")       val detail: ProfileDetail? = null

    // ===== Cart / platform / app version =====
    @SerializedName("cart_count")   private var cartCount: Int = 0
    @SerializedName("platform")     private var platform: String? = null
    /**
     * Null when the payload has no version object, so callers must check it before calling
     * isAllowUse or hasNewVersion.
     */
    @SerializedName("version")      val version: VersionInfo? = null

    // ===== Tokens / auth =====
    @SerializedName("ewallet_token") var ewalletToken: String? = null
    @SerializedName("authenticated") private var authenticated: Boolean = false
    @SerializedName("sponsor_pages") private var sponsorPages: String? = null

    // ===== Account / buzzebees info =====
    @SerializedName("buzzebees")    private var buzzebeesInfo: Account? = null

    // ===== Points updates =====
    @SerializedName("updated_points")       private var updatedPoints: PointsUpdate? = null
    @SerializedName("updated_points_other") private var updatedPointsOther: OtherPointsUpdate? = null

    // ===== Normalized account object =====
    @SerializedName("account")      val account: AccountModel? = null

    companion object

    /**
     * Holds a points value and a time value as whole numbers; OtherPointsUpdate reads the same two
     * keys but is a separate type.
     */
    class PointsUpdate {
        @SerializedName("points") private var points: Int = 0
        @SerializedName("time")   private var time: Int = 0

        companion object
    }

    class OtherPointsUpdate {
        @SerializedName("points") private var points: Int = 0
        @SerializedName("time")   private var time: Int = 0

        companion object
    }

    /**
     * This nested ewalletToken is parsed separately from the top-level ewallet_token, so the two
     * can hold different values.
     */
    class ProfileDetail {
        @SerializedName("ewallet_token") val ewalletToken: String? = null
        @SerializedName("ImagePath")     private var imagePath: String? = null
        @SerializedName("registerType")  private var registerType: String? = null
        @SerializedName("masterData")    private var masterData: MasterData? = null
        @SerializedName("is_renew")      private var isRenew: Boolean = false
        @SerializedName("epsilon_profile_id") private var epsilonProfileId: String = ""

        companion object

        class MasterData {
            @SerializedName("shopCode") private var shopCode: String? = null
            @SerializedName("brand")    private var brand: String? = null
            @SerializedName("branchId") private var branchId: String? = null
            @SerializedName("branch")   private var branch: String? = null
            @SerializedName("name")     private var name: String? = null
            @SerializedName("role")     private var role: String? = null
            @SerializedName("saleId")   private var saleId: String? = null
            @SerializedName("saleName") private var saleName: String? = null
            @SerializedName("shipTo")   private var shipTo: String? = null
        }

    }

    /**
     * Of the flags and counters parsed from the version object, only allowUse, hasNewVersion,
     * welcomePageTimes and resumeTimerMinutes are public.
     */
    class VersionInfo {
        @SerializedName("allow_use")                        val allowUse: Boolean = false
        @SerializedName("has_new_version")                  val hasNewVersion: Boolean = false

        @SerializedName("is_show_shopping_basket_button_on_marketplace_buzzebees") private var showShoppingBasketButtonOnMarketplace: Boolean = false
        @SerializedName("request_otp")                      private var requestOtp: Boolean = false
        @SerializedName("is_enable_beacon")                 private var enableBeacon: Boolean = false
        @SerializedName("welcome_page_times")               val welcomePageTimes: Int = 0
        @SerializedName("ischeckSamsungAccountForRedeem")   private var checkSamsungAccountForRedeem: Boolean = false
        /**
         * Parsed from a JSON array of numbers; it stays null, not empty, when the key is missing.
         */
        @SerializedName("userlevel_show_otherpoint")        private var userLevelShowOtherPoint: List<Long>? = null
        @SerializedName("resume_timer_munites")             val resumeTimerMinutes: Int = 0
        @SerializedName("welcome_points")                   private var welcomePoints: Int = 0

        @SerializedName("mgm")                              private var mgm: Boolean = false
        @SerializedName("Balance_Pay_Now")                  private var balancePayNow: Boolean = false
        @SerializedName("welcomecode")                      private var welcomeCode: Boolean = false
        @SerializedName("Festive_theme")                    private var festiveTheme: Boolean = false
        @SerializedName("advocacy")                         private var advocacy: Boolean = false
        @SerializedName("advocacymenu")                     private var advocacyMenu: Boolean = false
        @SerializedName("advocacycampaignid")               private var advocacyCampaignId: String? = null
        @SerializedName("is_show_ads")                      private var showAds: Boolean = false
        /**
         * Nullable, unlike the other numbers here, so a missing key gives null rather than 0.
         */
        @SerializedName("is_show_ads_time")                 private var showAdsTime: Int? = null
        @SerializedName("campaignid")                       private var campaignId: String = ""
        @SerializedName("url_rabbit")                       private var urlRabbit: String = ""

        companion object

        /**
         * Java-style accessor; it and the hasNewVersion function return the same parsed fields as
         * the properties of the same names.
         */
        fun isAllowUse(): Boolean = allowUse

        fun hasNewVersion(): Boolean = hasNewVersion
    }

    /**
     * Data class, so equality and hashing compare all six ids. Because every parameter has a
     * default, Kotlin also generates a no-argument constructor for Gson, and missing keys keep
     * those defaults.
     */
    data class AccountModel(
        @SerializedName("bzbsId")          private var bzbsId: String? = "",
        @SerializedName("facebookId")      var facebookId: String? = "",
        @SerializedName("googleId")        private var googleId: String? = "",
        @SerializedName("lineUserId")      private var lineUserId: String? = "",
        @SerializedName("deviceId")        private var deviceId: String? = "",
        @SerializedName("serverId")        private var serverId: String? = "",
    )

}
