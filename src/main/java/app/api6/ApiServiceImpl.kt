/*
 * Sends cart, points and resume requests. Each method copies its arguments into a request object
 * and hands it to a client from AppConfig.ApiHost, along with the class to parse the body into. An
 * ApiCallback then handles the result. Where relevant, successful results are written to
 * SessionStore before they reach the listener. Failures call the base onFailure, then report false
 * with null data. The resume request picks one of two callbacks depending on whether a token is
 * present. With a null listener, requests still run and stores still update, but no result is
 * reported.
 */
package app.api6

import point.Account
import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.model3.BaseSession
import app.model3.Choice
import app.model3.Publication
import app.model3.Request
import app.model3.*
import app.prefs.SessionStore
import campaign2.CartSummary
import account.UserProfile

class ApiServiceImpl(context: Context,
                     private val listener: ApiResponseListener?) : ApiService {
    /**
     * Context passed to every sendParsedRequest call.
     */
    private val mContext = context

    override fun callApiCart(url: String?, token: String?) {
        val choice = Choice()
        choice.setUrl(url)
        choice.setToken(token)
        choice.setActive(true)

        AppConfig.ApiHost.campaignClient().withChoice(choice)
                .sendParsedRequest(mContext, object : ApiCallback<CartSummary?>() {
                    override fun onSuccess(response: Request, data: CartSummary?) {
                        // Success is reported even when the body parsed to null; the count then
                        // falls back to 0.
                        listener?.responseCartCount(true, response, data, data?.cartCount ?: 0L)
                    }

                    override fun onFailure(result: Request?) {
                        super.onFailure(result)
                        listener?.responseCartCount(false, result, null, 0L)
                    }
                }, CartSummary::class.java)
    }

    override fun callApiPoint(url: String?, token: String?) {
        val session = BaseSession()
        session.setCallbackUrl(url)
        session.setAccessToken(token)

        AppConfig.ApiHost.passwordBinding().withSession(session)
                .sendParsedRequest(mContext, object : ApiCallback<Account?>() {

                    override fun onSuccess(response: Request, data: Account?) {
                        // Stored before the listener runs, so a listener reading SessionStore sees
                        // the new data.
                        SessionStore.saveLoginData(data)
                        // A missing account or point yields 0 points.
                        listener?.responseMyPoint(true, response, data, data?.point?.toLong() ?: 0L)
                    }

                    override fun onFailure(result: Request?) {
                        super.onFailure(result)
                        listener?.responseMyPoint(false, result, null, 0L)
                    }
                }, Account::class.java)
    }

    override fun callApiResume(url: String?, token: String?, title: String?, description: String?, subject: String?, category: String?, keywords: String?, commentsEnabled: Boolean, thumbnail: String?) {
        val item = Publication()
        item.setUrl(url)
        item.setToken(token)
        item.setTitle(title)
        item.setDescription(description)
        item.setSubject(subject)
        item.setCategory(category)
        item.setKeywords(keywords)
        item.setCommentsEnabled(commentsEnabled)
        // Ratings follow the same flag as comments; there is no separate argument for them.
        item.setRatingsEnabled(commentsEnabled)
        // Always sent unpublished.
        item.setPublished(false)
        item.setThumbnail(thumbnail)

        // A null or empty token takes the anonymous path, where the body is parsed as
        // UserProfile.VersionInfo and handled by skipLoginCallback. Otherwise it is parsed as a
        // full UserProfile for loginCallback.
        if (token.isNullOrEmpty()) {
            AppConfig.ApiHost.apiClient().withParams(item).sendParsedRequest(mContext, skipLoginCallback, UserProfile.VersionInfo::class.java)
        } else {
            AppConfig.ApiHost.apiClient().withParams(item).sendParsedRequest(mContext, loginCallback, UserProfile::class.java)
        }
    }

    private val skipLoginCallback = object : ApiCallback<UserProfile.VersionInfo?>() {
        override fun onSuccess(response: Request, data: UserProfile.VersionInfo?) {
            if (data != null) {
                SessionStore.saveVersionBean(data)
                SessionStore.saveWelcomePageTimeSv(data.welcomePageTimes)
                // A version that is not allowed forces an update and suppresses hasUpdate. For
                // example, isAllowUse() false gives forceUpdate true and hasUpdate false, whatever
                // hasNewVersion() returns.
                val forceUpdate = !data.isAllowUse()
                val hasUpdate = if (forceUpdate) false else data.hasNewVersion()
                listener?.responseResumeSkipLogin(true, response, data, forceUpdate, hasUpdate)
            } else {
                // A null body still counts as success; both update flags keep their default false.
                listener?.responseResumeSkipLogin(true, response, null)
            }
        }

        override fun onFailure(result: Request?) {
            super.onFailure(result)
            listener?.responseResumeSkipLogin(false, result, null)
        }
    }

    private val loginCallback = object : ApiCallback<UserProfile?>() {

        override fun onSuccess(response: Request, data: UserProfile?) {
            if (data != null) {
                SessionStore.saveAuthToken(data.token)
                SessionStore.saveVersionBean(data.version)
                data.version?.let {
                    val sv = it.welcomePageTimes
                    val cv = SessionStore.getWelcomePageTimeSv()
                    // The local check is reset to 0 and the server value saved when no value is
                    // stored or it differs. For example, stored 3 and server 5 resets the check
                    // and stores 5, while equal values leave both untouched. The anonymous path
                    // saves the value without this comparison.
                    if (cv == null || sv != cv) {
                        SessionStore.saveWelcomePageTimeLocaleCheck(0)
                        SessionStore.saveWelcomePageTimeSv(sv)
                    }
                }
                // A profile without version data is treated as not allowed, so forceUpdate becomes
                // true and hasUpdate false.
                val forceUpdate = !(data.version?.isAllowUse() ?: false)
                val hasUpdate = if (forceUpdate) false else (data.version?.hasNewVersion()
                        ?: false)
                data.version?.isAllowUse()
                listener?.responseResumeLogin(true, response, data, forceUpdate, hasUpdate)
            } else {
                // As on the anonymous path, a null body is a success with both flags false.
                listener?.responseResumeLogin(true, response, null)
            }
        }

        override fun onFailure(result: Request?) {
            super.onFailure(result)
            listener?.responseResumeLogin(false, result, null)
        }
    }

}
