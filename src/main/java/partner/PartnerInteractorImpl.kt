/*
 * Fetches partner reference data over HTTP and reports each result to an optional PartnerListener.
 * Each method builds an ApiRequest for one endpoint. It wraps an ApiCallback in
 * JsonUtils.createCallback with the element class, so the body parses into a typed list, and it
 * sets the session token, app id and certificate flag before build(). Nothing is returned; results
 * arrive only through the listener's matching response method. Roles, locations and managers are
 * scoped by partnerId in the path, and managers can also be filtered by role and location.
 */
package partner

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.util.FormatUtils
import app.util.ValidationUtils
import com.pelleren.xl.mvp.model.register.Partner
import com.pelleren.xl.mvp.model.register.PartnerLocation
import com.pelleren.xl.mvp.model.register.PartnerManager
import com.pelleren.xl.mvp.model.register.PartnerRole

/**
 * The context goes to every ApiRequest.Builder. listener may be null, and then every ?. callback
 * does nothing, so results are dropped.
 */
class PartnerInteractorImpl(private val context: Context, val listener: PartnerListener?) : PartnerInteractor {

    /**
     * Requests the full partner list; this is the only lookup that takes no partner id.
     */
    override fun loadPartners() {
        ApiRequest.Builder(
                context,
                "https://api.loyalty.example/modules/app/partner",
                JsonUtils.createCallback(object : ApiCallback<ArrayList<Partner>>() {
                    // Success depends only on whether a list was parsed. An empty list counts as
                    // success. A null list is reported as success = false, but the response is
                    // still passed so the caller can inspect it.
                    override fun onSuccess(response: Request, arrayList: ArrayList<Partner>?) {
                        listener?.responsePartnerList(
                                success = arrayList != null,
                                response = response,
                                list = arrayList
                        )
                    }

                    // The base ApiCallback failure handling runs first. The listener then receives
                    // success = false and the response, which may be null; list keeps its default
                    // of null.
                    override fun onFailure(response: Request?) {
                        super.onFailure(response)
                        listener?.responsePartnerList(
                                success = false,
                                response = response
                        )
                    }
                }, Partner::class.java)
        )
        .apply {
            // The token and app id are read each time the method runs, so a token changed in
            // SessionStore between calls is used by the next request.
            setToken(SessionStore.getToken())
            setAppId(AppConfig.ApiHost.getInstance().getAppId())
            setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        }
        .build()
    }

    /**
     * Follows the same flow as loadPartners with partnerId in the path. Results go to
     * responsePartnerLocationList under the same success rule.
     */
    override fun loadPartnerLocations(partnerId: Int) {
        ApiRequest.Builder(
                context,
                "https://api.loyalty.example/modules/app/partner/$partnerId/locations",
                JsonUtils.createCallback(object : ApiCallback<ArrayList<PartnerLocation>>() {
                    override fun onSuccess(response: Request, arrayList: ArrayList<PartnerLocation>?) {
                        listener?.responsePartnerLocationList(
                                success = arrayList != null,
                                response = response,
                                list = arrayList
                        )
                    }

                    override fun onFailure(response: Request?) {
                        super.onFailure(response)
                        listener?.responsePartnerLocationList(
                                success = false,
                                response = response
                        )
                    }
                }, PartnerLocation::class.java)
        )
        .apply {
            setToken(SessionStore.getToken())
            setAppId(AppConfig.ApiHost.getInstance().getAppId())
            setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        }
        .build()
    }

    /**
     * Follows the same flow with partnerId in the path. Results go to responsePartnerRoleList; a
     * null parsed list means success = false.
     */
    override fun loadPartnerRoles(partnerId: Int) {
        ApiRequest.Builder(
                context,
                "https://api.loyalty.example/modules/app/partner/$partnerId/roles",
                JsonUtils.createCallback(object : ApiCallback<ArrayList<PartnerRole>>() {
                    override fun onSuccess(response: Request, arrayList: ArrayList<PartnerRole>?) {
                        listener?.responsePartnerRoleList(
                                success = arrayList != null,
                                response = response,
                                list = arrayList
                        )
                    }

                    override fun onFailure(response: Request?) {
                        super.onFailure(response)
                        listener?.responsePartnerRoleList(
                                success = false,
                                response = response
                        )
                    }
                }, PartnerRole::class.java)
        )
        .apply {
            setToken(SessionStore.getToken())
            setAppId(AppConfig.ApiHost.getInstance().getAppId())
            setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        }
        .build()
    }

    /**
     * With roleId = 2 and locationId = 5, the path ends in /managers?roleId=2&locationId=5. If
     * ValidationUtils.isEmpty treats the location as empty, it ends in ?roleId=2. With roleId
     * null, the query string itself is null and passes through FormatUtils.formatValue before
     * concatenation, so locationId is never sent even when given.
     */
    override fun loadPartnerManagers(partnerId: Int, roleId: Int?, locationId: Int?) {
        // Optional role filter, with the location filter added only when a location is given
        val queryString: String? = roleId?.let { rId ->
            val suffix: String = ValidationUtils.isEmpty(locationId).let { isEmpty ->
                ValidationUtils.selectValue(predicate = isEmpty, nullValue = "", notNullValue = "&locationId=$locationId")
            }
            "?roleId=$rId$suffix"
        }
        ApiRequest.Builder(
                context,
                "https://api.loyalty.example/modules/app/partner/$partnerId/managers" + FormatUtils.formatValue(sourceValue = queryString),
                JsonUtils.createCallback(object : ApiCallback<ArrayList<PartnerManager>>() {
                    // Manager results use the same null-list rule as the other lookups, whatever
                    // filters went into the URL.
                    override fun onSuccess(response: Request, arrayList: ArrayList<PartnerManager>?) {
                        listener?.responsePartnerManagerList(
                                success = arrayList != null,
                                response = response,
                                list = arrayList
                        )
                    }

                    override fun onFailure(response: Request?) {
                        super.onFailure(response)
                        listener?.responsePartnerManagerList(
                                success = false,
                                response = response
                        )
                    }
                }, PartnerManager::class.java)
        )
        .apply {
            // These three settings are repeated in each of the four methods, so a change to
            // request setup must be made in every apply block.
            setToken(SessionStore.getToken())
            setAppId(AppConfig.ApiHost.getInstance().getAppId())
            setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        }
        .build()
    }
}
