/*
 * Persists the user's info, claim list, profile model, level and saved login fields in Hawk, each
 * under its own string key. The setProfileModel overload taking UserInfo writes the userInfo key,
 * not ProfileAppModel.
 */
package com.pelleren.xl.utils

import app.user.AddClaim
import com.orhanobut.hawk.Hawk
import app.claim.format.ClaimFormatter
import app.userinfo.UserInfo

fun setUserInfo(userInfo: UserInfo) {
    Hawk.put("userInfo", userInfo)
}

fun getUserInfo(): UserInfo? {
    return Hawk.get("userInfo")
}

fun setClaimData(claims: ArrayList<AddClaim>) {
    Hawk.put("addClaimData", claims)
}

/**
 * Returns a new empty list when nothing has been stored under this key.
 */
fun getClaimData(): ArrayList<AddClaim> {
    return Hawk.get("addClaimData", arrayListOf<AddClaim>())
}

fun setProfileModel(model: ClaimFormatter) {
    Hawk.put("ProfileAppModel", model)
}

fun getProfileModel(): ClaimFormatter? {
    return Hawk.get("ProfileAppModel", null)
}

fun setUserLevel(level: Long) {
    Hawk.put("userLevel", level)
}

/**
 * Falls back to 0 when no level has been stored.
 */
fun getUserLevel(): Long {
    return Hawk.get("userLevel", 0)
}

fun setSaveUsername(username: String) {
    Hawk.put("save_username", username)
}

fun getSaveUsername(): String {
    return Hawk.get("save_username", "")
}

fun setSavePassword(password: String) {
    Hawk.put("save_password", password)
}

/**
 * True only when the stored level is exactly 5; an unset level reads as 0, so false.
 */
val isMaxLevel: Boolean
    get() = getUserLevel() == 5L

// The function form DrawerFragment calls.
@JvmName("isMaxLevelOf")
fun isMaxLevel() = isMaxLevel

/**
 * A UserInfo handed to setProfileModel (login, app start, drawer) is the partner user info: it is
 * stored as such.
 */
fun setProfileModel(userInfo: UserInfo) = setUserInfo(userInfo)

fun saveUserInfo(userInfo: UserInfo) = setUserInfo(userInfo)
