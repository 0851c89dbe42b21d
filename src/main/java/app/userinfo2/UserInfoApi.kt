/*
 * Contract for loading a user's info and sending an updated copy.
 */
package app.userinfo2

import app.userinfo.UserInfo

interface UserInfoApi {
    fun fetchUserInfo()

    fun submitUserInfo(userInfo: UserInfo)
}
