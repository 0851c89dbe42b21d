/*
 * Receives user info results; both methods have empty defaults, so implementers override only what
 * they need.
 */
package app.userinfo2

import app.model3.Request
import app.userinfo.UserInfo

interface UserInfoCallback {
    fun responseUserInfoUpdate(success: Boolean = false, response: Request? = null, userInfo: UserInfo? = null) {}

    fun responseUserInfo(success: Boolean = false, response: Request? = null, userInfo: UserInfo? = null) {}
}
