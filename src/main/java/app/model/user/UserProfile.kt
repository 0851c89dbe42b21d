/*
 * Holds a user profile parsed by Gson, with each private field bound to the JSON key named in its
 * SerializedName annotation, imported as c_2. Every property has a default, so Kotlin gives the
 * class a no-argument constructor. Keys missing from the JSON therefore leave false, 0 or null in
 * place.
 */
package app.model.user

import account.UserProfile.ProfileDetail
import com.google.gson.annotations.SerializedName as c_2

open class UserProfile {
    @c_2("authenticated")
    private var authenticated: Boolean = false
    @c_2("sponsor_pages")
    private var sponsorPages: String ?= null
    @c_2("status")
    private var status: String ?= null
    @c_2("username")
    private var username: String ?= null
    /**
     * Keys mix camelCase and snake_case (userId next to app_id), so the annotation string, not the
     * property name, must match the JSON.
     */
    @c_2("userId")
    private var userId: String ?= null
    @c_2("membershipId")
    private var membershipId: Int ?= null
    @c_2("app_id")
    private var appId: String ?= null
    @c_2("firstname")
    private var firstname: String ?= null
    @c_2("lastname")
    private var lastname: String ?= null
    @c_2("address")
    private var address: String ?= null
    @c_2("email")
    private var email: String ?= null
    @c_2("client_version")
    private var clientVersion: String ?= null
    @c_2("carrier")
    private var carrier: String ?= null
    @c_2("mac_address")
    private var macAddress: String ?= null
    @c_2("platform")
    private var platform: String ?= null
    @c_2("os")
    private var os: String ?= null
    @c_2("gender")
    private var gender: String ?= null
    /**
     * birthdate and joinDate are Int, so their JSON values must fit a 32-bit integer or parsing
     * fails.
     */
    @c_2("birthdate")
    private var birthdate: Int ?= null
    @c_2("isFbUser")
    private var isFbUser: Boolean = false
    @c_2("locale")
    private var locale: Int = 0
    /**
     * userLevel is a Long, unlike the other numeric fields.
     */
    @c_2("userLevel")
    private var userLevel: Long = 0
    @c_2("sponsorId")
    private var sponsorId: Int = 0
    @c_2("canRedeem")
    private var canRedeem: Boolean = false
    @c_2("uuid")
    private var uuid: String ?= null
    @c_2("joinDate")
    private var joinDate: Int = 0
    /**
     * Parsed as a nested ProfileDetail object; stays null when the key is absent.
     */
    @c_2("detail")
    private var detail: ProfileDetail ?= null
    @c_2("cart_count")
    private var cartCount: Int = 0
    @c_2("ewallet_token")
    private var ewalletToken: String ?= null
}
