/*
 * Contract for a change-password call whose user id and token default to the current session.
 */
package app.password.api

import app.prefs.SessionStore
import app.config.AppConfig

interface PasswordApi {

    fun callApiChangePassword(userId: String? = AppConfig.ApiHost.currentUser().userId(),
        token: String? = SessionStore.getToken(),
        oldPwd: String,
        newPwd:String,
        lastName:String? = ""
    )
}
