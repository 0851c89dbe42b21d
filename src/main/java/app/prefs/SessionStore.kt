/*
 * Keeps the signed-in session in Hawk storage under the key names from StorageKeys: the login
 * profile, the tokens, the points account, the member profile, review data and a few timing
 * values. Every read goes straight to Hawk, so nothing is cached here. The token savers keep each
 * separate token key and the matching field inside the stored login profile in step, and
 * saveLoginData copies the profile's tokens back out to their keys. A null argument to a saver
 * writes nothing and leaves the old value in place.
 */
package app.prefs

import account.UserProfile
import app.customer.MemberProfile
import app.review.CommentItem
import campaign.CampaignPicture
import point.Account
import com.orhanobut.hawk.Hawk

object SessionStore {
    val loginData: UserProfile? get() = Hawk.get(StorageKeys.LOGIN_DATA)
    /**
     * Falls back to 0L when no resume time has been saved.
     */
    val nextResume: Long? get() = Hawk.get(StorageKeys.NEXT_RESUME, 0L)
    val pointData: Account? get() = Hawk.get(StorageKeys.POINT_DATA)
    val profileData: MemberProfile? get() = Hawk.get(StorageKeys.PROFILE_DATA)
    val reviewData: CommentItem? get() = Hawk.get(StorageKeys.REVIEW_DATA)
    /**
     * Returns DEFAULT_BZBS_TOKEN when nothing is stored; all of the token aliases below route
     * here.
     */
    fun getToken() = Hawk.get(StorageKeys.BZBS_TOKEN, StorageKeys.DEFAULT_BZBS_TOKEN)
    val tokenFcm get() = Hawk.get(StorageKeys.TOKEN_FCM, "")

    // A token starting with "." is rebuilt from its last five characters followed by its middle part
    val maskedToken: String get() {
        return if (getToken().isNotEmpty()) {
            val token = getToken()
            val beginTwoString = token.substring(0, 1)
            val endSixString = token.substring(token.length - 5, token.length)
            val center = token.substring(1, (token.length - 5))
            if (beginTwoString == ".")
                "$endSixString$center"
            else
                token
        } else {
            ""
        }
    }

    /**
     * Takes the same steps as maskedToken, so it yields the same string for any stored token.
     */
    val maskedTokenSecondary: String get() {
        return if (getToken().isNotEmpty()) {
            val token = getToken()
            val beginTwoString = token.substring(0, 1)
            val endSixString = token.substring(token.length - 5, token.length)
            val center = token.substring(1, (token.length - 5))
            if (beginTwoString == ".")
                "$endSixString$center"
            else
                token
        } else {
            ""
        }
    }
    val ewBzbsToken get() = Hawk.get(StorageKeys.EW_BZBS_TOKEN, StorageKeys.DEFAULT_EW_BZBS_TOKEN)
    val welcomePageTimeSv: Int? get() = Hawk.get(StorageKeys.WELCOME_PAGE_TIME_SV, 0)
    fun saveWelcomePageTimeSv(value: Int?) { Hawk.put(StorageKeys.WELCOME_PAGE_TIME_SV, value ?: 0) }
    fun saveTokenFcm(token: String?) { token?.let { Hawk.put(StorageKeys.TOKEN_FCM, it) } }
    /**
     * Writes the key first; then, when a login profile is stored, puts the token into it and
     * re-saves it, and that re-save also rewrites BZBS_TOKEN from the profile's own token.
     */
    fun saveEwBzbsToken(token: String?) {
        token?.let {
            Hawk.put(StorageKeys.EW_BZBS_TOKEN, it)
            val loginData = loginData
            if (loginData != null) {
                loginData.ewalletToken = token
                saveLoginData(loginData!!)
            }
        }
    }

    /**
     * Stores the profile and copies its non-null token and ewalletToken to their own keys, so
     * getToken and ewBzbsToken match the profile after a save; a null field leaves the old key
     * value in place.
     */
    fun saveLoginData(userProfile: UserProfile?) {
        userProfile?.let {
            Hawk.put(StorageKeys.LOGIN_DATA, it)
            it.token?.let { token -> Hawk.put(StorageKeys.BZBS_TOKEN, token) }
            it.ewalletToken?.let { ewToken -> Hawk.put(StorageKeys.EW_BZBS_TOKEN, ewToken) }
        }
    }

    fun savePointData(account: Account?) { account?.let { Hawk.put(StorageKeys.POINT_DATA, it) } }
    /**
     * The profile's points account ("buzzebees") is saved as the point data on every profile save.
     */
    fun saveProfileData(profile: MemberProfile?) {
        profile?.let {
            Hawk.put(StorageKeys.PROFILE_DATA, it)
            savePointData(it.loyaltyAccount)
        }
    }

    fun saveVersionBean(info: UserProfile.VersionInfo?) { info?.let { Hawk.put(StorageKeys.VERSION_BEAN, it) } }
    /**
     * Mirrors saveEwBzbsToken for the main token; the re-save through saveLoginData also writes
     * the profile's ewalletToken, if set, to EW_BZBS_TOKEN.
     */
    fun saveBzbsToken(token: String?) {
        token?.let {
            Hawk.put(StorageKeys.BZBS_TOKEN, it)
            val loginData = loginData
            if (loginData != null) {
                loginData.token = token
                saveLoginData(loginData!!)
            }
        }
    }

    /**
     * A null value is stored as 0, as in saveWelcomePageTimeSv.
     */
    fun saveWelcomePageTimeLocaleCheck(value: Int?) {
        Hawk.put(StorageKeys.WELCOME_PAGE_TIME_CLIENT_LOCALE, value
                ?: 0)
    }

    fun saveNextResume(value: Long) { Hawk.put(StorageKeys.NEXT_RESUME, value) }
    fun saveReviewData(review: CommentItem?) { review?.let { Hawk.put(StorageKeys.REVIEW_DATA, review) } }
    fun savePictureData(list: ArrayList<CampaignPicture>?) { list?.let { Hawk.put(StorageKeys.PICTURE_DATA, it) } }

    // Getter forms and other names callers use for the members above. The token under every name
    // is the one stored as BzbsToken.
    @JvmName("loginDataOf") fun getLoginData() = loginData
    /**
     * Each property getter already compiles to a JVM method named get plus the property name, so
     * these explicit functions need another JvmName to avoid a clashing signature; getTokenFCM
     * differs in case from getTokenFcm and needs none.
     */
    @JvmName("pointDataOf") fun getPointData() = pointData
    @JvmName("profileDataOf") fun getProfileData() = profileData
    @JvmName("reviewDataOf") fun getReviewData() = reviewData
    @JvmName("tokenFcmOf") fun getTokenFcm() = tokenFcm
    fun getTokenFCM() = tokenFcm
    @JvmName("maskedTokenOf") fun getMaskedToken() = maskedToken
    @JvmName("ewBzbsTokenOf") fun getEwBzbsToken() = ewBzbsToken
    @JvmName("welcomePageTimeSvOf") fun getWelcomePageTimeSv() = welcomePageTimeSv
    fun getAccount() = pointData
    fun currentAccount() = pointData
    fun currentProfile() = profileData
    /**
     * The getter is renamed because its default JVM name, getToken, would clash with the getToken
     * function above.
     */
    @get:JvmName("tokenValue") val token: String get() = getToken()
    val bzbsToken: String get() = getToken()
    @JvmName("bzbsTokenOf") fun getBzbsToken() = getToken()
    val authToken: String get() = getToken()
    @JvmName("authTokenOf") fun getAuthToken() = getToken()
    fun getAccessToken() = getToken()
    fun getMemberToken() = getToken()
    val userToken: String get() = getToken()
    /**
     * Behaves as saveBzbsToken, including the update of the stored login profile.
     */
    fun saveAuthToken(token: String?) = saveBzbsToken(token)
    /**
     * The points account fetched after login: stored as the point data.
     */
    fun saveLoginData(account: Account?) = savePointData(account)
}
