/*
 * Turns each approval operation into an HTTP request and reports the outcome to an optional
 * ApprovalResponseListener instead of returning it. Every method follows the same steps: build a
 * URL, wrap a typed ApiCallback with JsonUtils.createCallback, set the session token, app id and
 * certificate flag, then call build(). List endpoints insert a role-based path prefix. Approve and
 * reject for info and registrations also switch URL, HTTP method and parameters on
 * AppConfig.userRole, which is read at the time of each call. Every approve reports through
 * claimResponse and every reject through infoResponse, whatever the record group.
 */
package app.approval2

import android.content.Context
import app.approval.ApprovalModel
import app.callback.ApiCallback
import app.config.AppConfig.ApiHost
import app.http.ApiRequest
import app.http.ParamList
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import app.user.RoleLevel
import app.util.ValidationUtils
import app.util.formatValue as format
import app.config.AppConfig

/**
 * Base URL for every endpoint here. List URLs, and the admin branch of the info and register
 * actions, add prefix after it; other paths follow it directly.
 */
private const val apiDomain = "https://api.approvals.example/modules/app/"

/**
 * context is handed to every ApiRequest.Builder. callback may be null, in which case requests
 * still reach build() but every result is discarded through the ?. calls.
 */
class ApprovalApiImpl(private val context: Context, val callback: ApprovalResponseListener?) : ApprovalApi {
    // Admin users are served by the "admin/" variants of the list and bulk endpoints
    private val prefix = ValidationUtils.selectValue(AppConfig.userRole == RoleLevel.Admin, "admin/", "")

    /**
     * Fetches one page of claims. lastRowKey and top are passed through as query values, so a
     * later page is requested by supplying the last row key from the previous page.
     */
    override fun claimList(status: RoleLevel?, lastRowKey: String?, top: String) {
        // For a non-admin with default arguments, this gives apiDomain + "claim?status=" +
        // format(null) + "&lastRowKey=" + format(null) + "&top=" + format("25"). A null status
        // passes null into format rather than skipping the parameter.
        val url = "$apiDomain$prefix" + "claim?status=${status?.value.format()}&lastRowKey=${lastRowKey.format()}&top=${top.format()}"
        // ApprovalModel::class.java is the element type passed to JsonUtils.createCallback,
        // matching the ArrayList<ApprovalModel> callback type.
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<ApprovalModel>>() {
            override fun onSuccess(response: Request, data: ArrayList<ApprovalModel>?) {
                // Success is reported only when parsed data is non-null. An empty but non-null
                // list still counts as success, while a null body on a successful response reports
                // false.
                callback?.claimList(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                // super.onFailure runs before the listener is told, and the listener is then
                // called without any data argument.
                super.onFailure(response)
                callback?.claimList(false, response)
            }
        }, ApprovalModel::class.java))
        // Every request in this class sets the same token, app id and certificate flag before
        // build(). These values are read at call time from SessionStore and AppConfig, not cached.
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Approves a claim with a POST and no parameters. The path contains the row key and never uses
     * the admin prefix.
     */
    override fun approveClaim(rowKey: String) {
        val url = "${apiDomain}claim/$rowKey/approve"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.claimResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.claimResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Rejects a claim with a POST. The outcome is reported through infoResponse, not
     * claimResponse.
     */
    override fun rejectClaim(rowKey: String, remark: String?) {
        val url = "${apiDomain}claim/$rowKey/reject"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.infoResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        val params = ParamList()
        // The remark is sent only when it is non-null; otherwise an empty ParamList is set.
        remark?.let { params.add("remark", it) }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Fetches a single claim. setMethod is not called, so the builder's default method applies.
     */
    override fun getClaim(rowKey: String) {
        val url = "${apiDomain}claim/$rowKey"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ApprovalModel?>() {
            override fun onSuccess(response: Request, data: ApprovalModel?) {
                callback?.claimDetail(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.claimDetail(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Same paging scheme as claimList against the "checkin" path, with the admin prefix applied.
     */
    override fun checkInList(status: RoleLevel?, lastRowKey: String?, top: String) {
        val url = "$apiDomain$prefix" + "checkin?status=${status?.value.format()}&lastRowKey=${lastRowKey.format()}&top=${top.format()}"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<ApprovalModel>>() {
            override fun onSuccess(response: Request, data: ArrayList<ApprovalModel>?) {
                callback?.checkInList(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.checkInList(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Lists the current user's check-ins without a status filter or role prefix. Results go to the
     * same checkInList listener method as checkInList, so the listener cannot tell which call
     * produced them.
     */
    override fun checkInFLList(lastRowKey: String?, top: String) {
        val url = "${apiDomain}user/checkins?lastRowKey=${lastRowKey.format()}&top=${top.format()}"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<ApprovalModel>>() {
            override fun onSuccess(response: Request, data: ArrayList<ApprovalModel>?) {
                callback?.checkInList(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.checkInList(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Approves a check-in with a parameterless POST and reports through claimResponse, like every
     * other approve.
     */
    override fun approveCheckIn(rowKey: String) {
        val url = "${apiDomain}checkin/$rowKey/approve"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.claimResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.claimResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Rejects a check-in with a POST, sending the remark only when it is present, and reports
     * through infoResponse.
     */
    override fun rejectCheckIn(rowKey: String, remark: String?) {
        val url = "${apiDomain}checkin/$rowKey/reject"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.infoResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        val params = ParamList()
        remark?.let { params.add("remark", it) }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Fetches one check-in with the builder's default method and reports through checkInDetail.
     */
    override fun getCheckIn(rowKey: String) {
        val url = "${apiDomain}checkin/$rowKey"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ApprovalModel?>() {
            override fun onSuccess(response: Request, data: ApprovalModel?) {
                callback?.checkInDetail(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.checkInDetail(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Same paging scheme against the "info" path, with the admin prefix applied.
     */
    override fun infoList(status: RoleLevel?, lastRowKey: String?, top: String) {
        val url = "$apiDomain$prefix" + "info?status=${status?.value.format()}&lastRowKey=${lastRowKey.format()}&top=${top.format()}"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<ApprovalModel>>() {
            override fun onSuccess(response: Request, data: ArrayList<ApprovalModel>?) {
                callback?.infoList(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoList(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * The target depends on the role at call time. An admin posts to the shared prefixed "info"
     * endpoint with the row key as a parameter, while anyone else posts to a row-specific approve
     * path with no parameters.
     */
    override fun approveInfo(rowKey: String) {
        // For example, a non-admin approving row "R1" posts to apiDomain + "info/R1/approve",
        // while an admin posts to apiDomain + prefix + "info" with rowKey=R1 in the parameters.
        val url = if (AppConfig.userRole == RoleLevel.Admin) "${apiDomain}$prefix" + "info" else "${apiDomain}info/$rowKey/approve"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.claimResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.claimResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        // rowKey is added only for admins, because only the admin URL lacks it. For other roles
        // the list stays empty.
        val params = ParamList().apply {
            if (AppConfig.userRole == RoleLevel.Admin) {
                add("rowKey", rowKey)
            }
        }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Mirrors approveInfo: admins call the prefixed "info" endpoint with the row key as a
     * parameter, and other roles call the row-specific reject path.
     */
    override fun rejectInfo(rowKey: String, remark: String?) {
        val url = if (AppConfig.userRole == RoleLevel.Admin) "${apiDomain}$prefix" + "info" else "${apiDomain}info/$rowKey/reject"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.infoResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        // The HTTP method is chosen between DELETE and POST by whether the current role is Admin,
        // so the same endpoint serves both approve and reject for admins.
        request.setMethod(ValidationUtils.selectValue(AppConfig.userRole == RoleLevel.Admin, ApiRequest.HttpMethod.DELETE, ApiRequest.HttpMethod.POST))
        // The remark is added first, when non-null, then rowKey for admins only. A non-admin with
        // a null remark sends an empty ParamList.
        val params = ParamList().apply {
            remark?.let {
                add("remark", it)
            }
            if (AppConfig.userRole == RoleLevel.Admin) {
                add("rowKey", rowKey)
            }
        }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Fetches one info record through the unprefixed path for every role and reports through
     * infoDetail.
     */
    override fun getInfo(rowKey: String) {
        val url = "${apiDomain}info/$rowKey"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ApprovalModel?>() {
            override fun onSuccess(response: Request, data: ApprovalModel?) {
                callback?.infoDetail(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoDetail(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Same paging scheme against the "register" path, with the admin prefix applied.
     */
    override fun registerList(status: RoleLevel?, lastRowKey: String?, top: String) {
        val url = "$apiDomain$prefix" + "register?status=${status?.value.format()}&lastRowKey=${lastRowKey.format()}&top=${top.format()}"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ArrayList<ApprovalModel>>() {
            override fun onSuccess(response: Request, data: ArrayList<ApprovalModel>?) {
                callback?.registerList(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.registerList(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Follows the same role split as approveInfo: admins post rowKey to the prefixed "register"
     * endpoint, and others post to register/{rowKey}/approve.
     */
    override fun approveRegister(rowKey: String) {
        val url = if (AppConfig.userRole == RoleLevel.Admin) "${apiDomain}$prefix" + "register" else "${apiDomain}register/$rowKey/approve"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.claimResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.claimResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ApiRequest.HttpMethod.POST)
        val params = ParamList().apply {
            if (AppConfig.userRole == RoleLevel.Admin) {
                add("rowKey", rowKey)
            }
        }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Follows the same role split as rejectInfo, including the DELETE/POST choice and the
     * remark-then-rowKey parameter order.
     */
    override fun rejectRegister(rowKey: String, remark: String?) {
        val url = if (AppConfig.userRole == RoleLevel.Admin) "${apiDomain}$prefix" + "register" else "${apiDomain}register/$rowKey/reject"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<String?>() {
            override fun onSuccess(response: Request, data: String?) {
                callback?.infoResponse(true, response)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.infoResponse(false, response)
            }
        }, String::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setMethod(ValidationUtils.selectValue(AppConfig.userRole == RoleLevel.Admin, ApiRequest.HttpMethod.DELETE, ApiRequest.HttpMethod.POST))
        val params = ParamList().apply {
            remark?.let {
                add("remark", it)
            }
            if (AppConfig.userRole == RoleLevel.Admin) {
                add("rowKey", rowKey)
            }
        }
        request.setParams(params)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

    /**
     * Fetches one registration through the unprefixed path, with the builder's default method, and
     * reports through registerDetail.
     */
    override fun getRegister(rowKey: String) {
        val url = "${apiDomain}register/$rowKey"
        val request = ApiRequest.Builder(context, url, JsonUtils.createCallback(object : ApiCallback<ApprovalModel?>() {
            override fun onSuccess(response: Request, data: ApprovalModel?) {
                callback?.registerDetail(data != null, response, data)
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                callback?.registerDetail(false, response)
            }
        }, ApprovalModel::class.java))
        request.setToken(SessionStore.getToken())
        request.setAppId(ApiHost.config.appId)
        request.setUseCertificate(AppConfig.ApiHost.instance.certificateEnabled)
        request.build()
    }

}
