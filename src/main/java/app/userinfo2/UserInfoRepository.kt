/*
 * Loads and updates the session user's info through ApiRequest and reports each result to an
 * optional UserInfoCallback. Both requests use one endpoint, carry the session token and app id,
 * and disable the certificate option; the update also adds form parameters and uses POST.
 * JsonUtils.createCallback parses the responses into UserInfo.
 */
package app.userinfo2

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.userinfo.UserInfo
import app.util.ValidationUtils

class UserInfoRepository(
    private val context: Context,
    val callback: UserInfoCallback?
) : UserInfoApi {
    /**
     * Reports success only when a UserInfo was parsed; a response with a null result arrives as
     * success false, with the raw Request still passed.
     */
    override fun fetchUserInfo() {
        val url = "https://api.example/modules/partner/user/info"
        val request = ApiRequest.Builder(
            context, url,
            JsonUtils.createCallback(object : ApiCallback<UserInfo?>() {
                override fun onResponse(response: Request, result: UserInfo?) {
                    callback?.responseUserInfo(result != null, response, result)
                }

                // super.onFailure runs first, then the callback gets false and a null user.
                override fun onFailure(response: Request?) {
                    super.onFailure(response)
                    callback?.responseUserInfo(false, response, null)
                }
            }, UserInfo::class.java)
        )
        request.setToken(SessionStore.getToken())
        request.setAppId(AppConfig.instance.appId)
        request.setUseCertificate(false)
        // All setters come before build(), so the token, app id and certificate flag are set
        // before the request is built.
        request.build()
    }

    /**
     * Unlike fetch, any response counts as success here even when result is null. managerUserId is
     * sent only when non-empty, and every other field is always sent.
     */
    override fun submitUserInfo(userInfo: UserInfo) {
        val params = ParamList()
        params.add("npwp", userInfo.npwp)
        params.add("ktp", userInfo.ktp)
        params.add("partnerId", userInfo.partnerId)
        params.add("partnerName", userInfo.partnerName)
        params.add("roleId", userInfo.roleId)
        params.add("roleName", userInfo.roleName)
        if (ValidationUtils.isNotEmpty(userInfo.managerUserId)) {
            params.add("managerUserId", userInfo.managerUserId)
        }
        params.add("locationId", userInfo.locationId)
        params.add("locationName", userInfo.locationName)
        val url = "https://api.example/modules/partner/user/info"
        val request = ApiRequest.Builder(
            context,
            url,
            JsonUtils.createCallback(object : ApiCallback<UserInfo?>() {
                override fun onResponse(response: Request, result: UserInfo?) {
                    callback?.responseUserInfoUpdate(true, response, result)
                }

                override fun onFailure(response: Request?) {
                    super.onFailure(response)
                    callback?.responseUserInfoUpdate(false, response, null)
                }
            }, UserInfo::class.java)
        )
        request.setToken(SessionStore.getToken())
        request.setAppId(AppConfig.instance.appId)
        request.setParams(params)
        request.setMethod(ApiRequest.HttpMethod.POST)
        request.setUseCertificate(false)
        request.build()
    }
}
