package app.profile

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.customer.MemberProfile
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import network.ProfileForm

/**
 * The profile presenter: GET {BASE}api/profile/me reads the member profile, POST to the same path
 * changes it (form fields, and a multipart photo when one is given). The listener gets the parsed
 * MemberProfile and the raw response, whose body callers parse into their own models.
 */
class AnalyticsTrackerImpl(
    private val context: Context,
    private val listener: AnalyticsListener?
) : ProfilePresenter {

    override fun callApiProfile() = send(FetchMode.Get, null, null)

    override fun requestProfile(request: Request?) {
        if (request == null) callApiProfile() else send(FetchMode.Update, request.params, request.file)
    }

    override fun sendUser(map: ProfileForm) = send(FetchMode.Update, map.params, null)

    private fun send(mode: FetchMode, params: ParamList?, photo: java.io.File?) {
        val builder = ApiRequest.Builder(
            context, AppConfig.ApiHost.instance.baseUrl + "api/profile/me",
            JsonUtils.createCallback(object : ApiCallback<MemberProfile?>() {
                override fun onResponse(response: Request, data: MemberProfile?) {
                    listener?.onMemberFetched(data != null, response, data, mode)
                }

                override fun onFailure(response: Request?) {
                    listener?.onMemberFetched(false, response, null, mode)
                }
            }, MemberProfile::class.java)
        )
        builder.setToken(SessionStore.getToken())
        builder.setAppId(AppConfig.instance.appId)
        if (mode == FetchMode.Update) {
            builder.setMethod(ApiRequest.HttpMethod.POST)
            builder.setParams(params ?: ParamList())
            photo?.let { builder.setFile("file", it) }
        }
        builder.build()
    }
}
