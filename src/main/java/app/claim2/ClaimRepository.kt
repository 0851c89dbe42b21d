/*
 * Sends claim list, detail and submit requests to fixed endpoints and reports each outcome to the
 * optional listener. Every request carries the SessionStore token, the current ApiHost app id and
 * the certificate setting. Each request parses its JSON through JsonUtils.createCallback into a
 * Claim list, a Claim or a String. With a null listener, results are parsed and then dropped.
 */
package app.claim2

import android.content.Context
import app.claim.Claim
import app.claim.ClaimForm
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.user.RoleLevel
import app.util.formatValue
import app.callback.ApiCallback
import app.config.AppConfig
import com.pelleren.xl.utils.stripPhoneSeparators
import app.config.AppConfig.ApiHost

class ClaimRepository(private val context: Context, val listener: ClaimListener?) : ClaimApi {

    override fun fetchClaimList(
        role: RoleLevel?,
        lastRowKey: String?,
        top: String
    ) {
        // role, lastRowKey and top each go through formatValue before they join the query; top
        // defaults to "25" from ClaimApi.
        val url =
            "https://api.example/modules/demo/user/claims?status=" + role?.value.formatValue("") +
                    "&lastRowKey=" + lastRowKey.formatValue() + "&top=" + top.formatValue()
        val callback = JsonUtils.createCallback(object : ApiCallback<ArrayList<Claim>>() {
            override fun onSuccess(
                response: Request,
                data: ArrayList<Claim>?
            ) {
                // success mirrors whether data parsed to non-null, so an answered request with no
                // list still reports false along with the response.
                listener?.onClaimList(response = response, list = data, success = data != null)
            }

            override fun onFailure(response: Request?) {
                // The base handling runs before the listener hears of the failure.
                super.onFailure(response)
                listener?.onClaimList(response = response, success = false)
            }

        }, Claim::class.java)

        // The token is read from SessionStore when the request is built, so the session current at
        // that moment applies.
        ApiRequest.Builder(context, url, callback)
            .setToken(SessionStore.token)
            .setAppId(ApiHost.current.appId)
            .setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
            .build()
    }

    override fun fetchClaim(rowKey: String) {
        val url = "https://api.example/modules/demo/user/claim?rowKey=" + rowKey
        val callback = JsonUtils.createCallback(object : ApiCallback<Claim>() {
            override fun onSuccess(
                response: Request,
                data: Claim?
            ) {
                // As with the list, a null parsed claim reports success false.
                listener?.onClaimDetail(response = response, claim = data, success = data != null)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                listener?.onClaimDetail(response = response, success = false)
            }

        }, Claim::class.java)

        ApiRequest.Builder(context, url, callback)
            .setToken(SessionStore.token)
            .setAppId(ApiHost.current.appId)
            .setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
            .build()
    }

    /**
     * Only non-null form fields are sent, each under a server key that differs from its field
     * name. The keys come in three numbered groups of msisdn, imei, soccd, cdmainid and name.
     */
    override fun submitClaim(params: ClaimForm) {
        val paramList = ParamList()
        params.ownerName?.let { paramList.add("invoiceno", it) }
        params.email?.let { paramList.add("payment", it) }
        // Each msisdn value is the phone text after stripPhoneSeparators with "62" put in front;
        // for example, a stripped value "8123" is sent as "628123".
        params.phone1?.let { paramList.add("msisdn1", "62" + it.stripPhoneSeparators()) }
        params.altPhone1?.let { paramList.add("imei1", it) }
        params.fullName?.let { paramList.add("soccd1", it) }
        params.address?.let { paramList.add("cdmainid1", it) }
        params.postcode?.let { paramList.add("name1", it) }
        params.phone2?.let { paramList.add("msisdn2", "62" + it.stripPhoneSeparators()) }
        params.altPhone2?.let { paramList.add("imei2", it) }
        params.branch?.let { paramList.add("soccd2", it) }
        params.invoiceNo?.let { paramList.add("cdmainid2", it) }
        params.city?.let { paramList.add("name2", it) }
        params.phone3?.let { paramList.add("msisdn3", "62" + it.stripPhoneSeparators()) }
        params.mobile?.let { paramList.add("imei3", it) }
        params.region?.let { paramList.add("soccd3", it) }
        params.reference?.let { paramList.add("cdmainid3", it) }
        params.remark?.let { paramList.add("name3", it) }

        val callback = JsonUtils.createCallback(object : ApiCallback<String>() {
            override fun onSuccess(
                response: Request,
                data: String?
            ) {
                // Unlike list and detail, any success callback counts as submitted, whatever data
                // holds.
                listener?.onClaimSubmitted(response = response, success = true)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                listener?.onClaimSubmitted(response = response, success = false)
            }

        }, String::class.java)

        // Sent as a POST to the claim endpoint, with the form parameters and the attachment under
        // the file key photo.
        ApiRequest.Builder(context, "https://api.example/modules/demo/user/claim", callback)
            .setToken(SessionStore.token)
            .setAppId(ApiHost.current.appId)
            .setParams(paramList)
            .setFile("photo", params.attachment)
            .setMethod(ApiRequest.HttpMethod.POST)
            .setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
            .build()
    }

}
