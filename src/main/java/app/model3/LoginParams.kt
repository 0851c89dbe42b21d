package app.model3

import app.http.ParamList

/**
 * Parameters of one login request (LoginManager): device and app fields sent with every login,
 * plus the credentials of a username login. Comparison = username, Photo = Facebook, Video =
 * Google, Draft = device and Audio = LINE login.
 */
open class LoginParams : Article() {
    /** Replaces the default endpoint path of the login kind. */
    var path: String? = null
    /** Fetch the version info first and send it along with the login answer. */
    var isEncrypted: Boolean = false
    /** Client name prefix; the app's version name is appended. */
    var appVersion: String? = null
    var appId: String? = null
    var uuid: String? = null
    var deviceToken: String? = null
    /** Auth token sent with the login, if any. */
    var payload: String? = null
    var macAddress: String? = null
    var deviceLocale: String = ""
    var isUseCertificate: Boolean = false
    var sponsorId: String? = null
    var isDeviceNotiEnabled: Boolean = true
    var isNotification: Boolean = true
    var carrier: String? = null
    var contactNumber: String? = null
    var transferPoints: Boolean = false
    var extraParams: ParamList? = null
    var username: String? = null
    var password: String? = null
}
