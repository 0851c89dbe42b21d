/*
 * Builds and sends a login POST request from the parameter objects stored on a shared LoginManager
 * singleton. Callers first chain withModeOne or withModeTwo, which replace the singleton. They
 * then call the with*Params setters, which store on it, and then login. login passes to
 * dispatchLogin, which picks the endpoint from the first non-null parameter set; when that set is
 * flagged isEncrypted, it first sends a Publication request and keeps the JSON reply in extraJson.
 * sendRequest then gathers fields from every non-null set into one ParamList, and its success
 * handler merges extraJson into the reply before handing it to the listener or to parseResponse.
 */
package app.login

import android.content.Context
import android.os.Build
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Audio
import app.model3.Comparison
import app.model3.Draft
import app.model3.Photo
import app.model3.Publication
import app.model3.Request
import app.model3.Video
import app.model3.*
import json.ApiClient
import org.json.JSONObject

/**
 * Setters and both request methods read and write the singleton from InstanceHolder, which is not
 * necessarily this receiver; only extraJson and the token lookup before build use this object's
 * own fields.
 */
class LoginManager : ApiClient() {
    /**
     * Written by withModeOne and withModeTwo on the freshly created singleton; starts at 0 on
     * every new instance.
     */
    private var loginMode = 0
    private val modeOne = 2
    private val modeTwo = 3
    private var defaultParams: Photo? = null
    private var googleParams: Video? = null
    private var deviceParams: Draft? = null
    private var credentialParams: Comparison? = null
    private var lineParams: Audio? = null
    /**
     * Holds the JSON parsed from the pre-login reply when the chosen set isEncrypted. It is set on
     * this object and read by sendRequest's success handler, and nothing in this class clears it.
     */
    private var extraJson: JSONObject? = null

    companion object InstanceHolder {
        private var instance: LoginManager = LoginManager()

        /**
         * With isNew true, discards the current singleton and creates a fresh one whose params
         * fields are all null and loginMode is 0. With the default false, returns the existing
         * instance, created when the companion is first initialised.
         */
        operator fun get(isNew: Boolean = false): LoginManager {
            if (isNew) {
                instance = LoginManager()
            }
            return instance
        }
    }

    /**
     * Replaces the singleton before tagging it, so any params stored earlier are lost; call this
     * before the with*Params setters. The returned object is the new singleton, not this receiver.
     */
    fun withModeOne(): LoginManager {
        val instance = InstanceHolder.get(true)
        instance.loginMode = modeOne
        return InstanceHolder.get()
    }

    /**
     * Same replace-then-tag sequence as withModeOne, storing modeTwo (3) instead of modeOne (2).
     */
    fun withModeTwo(): LoginManager {
        val instance = InstanceHolder.get(true)
        instance.loginMode = modeTwo
        return InstanceHolder.get()
    }

    /**
     * Stores on the current singleton rather than on this receiver, so calling it on an older
     * reference still changes the state that login reads.
     */
    fun withDefaultParams(params: Photo): LoginManager {
        InstanceHolder.get().defaultParams = params
        return InstanceHolder.get()
    }

    /**
     * If defaultParams is also set, the default endpoint still wins because dispatchLogin checks
     * defaultParams first, but both sets still go into the request body.
     */
    fun withCredentialParams(params: Comparison): LoginManager {
        InstanceHolder.get().credentialParams = params
        return InstanceHolder.get()
    }

    /**
     * Callback-style entry point: no ErrorListener is passed, so results reach listenerParse, and
     * service is the class reference handed on to parseResponse.
     */
    fun <T> login(
        context: Context?,
        listenerParse: ApiCallback<T>,
        service: Class<*>
    ) {
        dispatchLogin(context, null, listenerParse, service)
    }

    private fun dispatchLogin(
        context: Context?,
        listener: ErrorListener?,
        callback: ApiCallback<*>?,
        clsRef: Class<*>?
    ) {
        // Branches are tested in the order default, google, device, credential, line, and only the
        // first non-null set decides the URL and the pre-request; if none is set, nothing is sent
        // and no callback fires.
        when {
            InstanceHolder.get().defaultParams != null -> {
                val defaultParams = InstanceHolder.get().defaultParams
                // No separator is inserted: with baseUrl "X/" and a null path the URL is
                // "X/api/auth/login", so baseUrl must end where the path can follow.
                val loginUrl = defaultParams!!.baseUrl + (defaultParams.path ?: "api/auth/login")
                if (defaultParams.isEncrypted) {
                    // Fetch the version info first, then send the login request
                    AppConfig.ApiHost.apiClient
                        .withParams(Publication().apply {
                            // The Publication is filled from the same set that chose the URL,
                            // mapping appVersion to subject, uuid to keywords, deviceToken to
                            // description, macAddress to category and appId to code.
                            setSubject(defaultParams.appVersion)
                            setKeywords(defaultParams.uuid)
                            setDescription(defaultParams.deviceToken)
                            setPayload(defaultParams.payload)
                            setCategory(defaultParams.macAddress)
                            setCode(defaultParams.appId)
                            setDeviceLocale(defaultParams.deviceLocale)
                        })
                        .sendRequest(context, object : ErrorListener() {
                            // A failed pre-request ends the flow here and the login request is
                            // never sent. The error goes to listener if present; otherwise it goes
                            // to callback, and only when clsRef is non-null.
                            override fun onError(response: Request?) {
                                super.onError(response)
                                if (listener != null) listener.onError(response)
                                else if (clsRef != null) callback?.onError(response)
                            }

                            override fun onSuccess(response: Request) {
                                // JSONObject throws JSONException if label is not a JSON object,
                                // in which case the login request is not sent; otherwise the
                                // parsed object waits for sendRequest's success handler.
                                extraJson = JSONObject(response.label)
                                sendRequest(context, loginUrl, listener, callback, clsRef)
                            }
                        })
                } else {
                    // Without the flag, extraJson is left untouched, so a value from an earlier
                    // encrypted login on this same object is still merged into the reply.
                    sendRequest(context, loginUrl, listener, callback, clsRef)
                }
            }
            // Same two-step flow as the default branch, reached only when defaultParams is null,
            // with fallback path api/auth/google_login.
            InstanceHolder.get().googleParams != null -> {
                val googleParams = InstanceHolder.get().googleParams
                val loginUrl = googleParams!!.baseUrl + (googleParams.path ?: "api/auth/google_login")
                if (googleParams.isEncrypted) {
                    AppConfig.ApiHost.apiClient
                        .withParams(Publication().apply {
                            setSubject(googleParams.appVersion)
                            setKeywords(googleParams.uuid)
                            setDescription(googleParams.deviceToken)
                            setPayload(googleParams.payload)
                            setCategory(googleParams.macAddress)
                            setCode(googleParams.appId)
                            setDeviceLocale(googleParams.deviceLocale)
                        })
                        .sendRequest(context, object : ErrorListener() {
                            override fun onError(response: Request?) {
                                super.onError(response)
                                if (listener != null) listener.onError(response)
                                else if (clsRef != null) callback?.onError(response)
                            }

                            override fun onSuccess(response: Request) {
                                extraJson = JSONObject(response.label)
                                sendRequest(context, loginUrl, listener, callback, clsRef)
                            }
                        })
                } else {
                    sendRequest(context, loginUrl, listener, callback, clsRef)
                }
            }
            // Reached only when both the default and google sets are null; the flow is otherwise
            // identical.
            InstanceHolder.get().deviceParams != null -> {
                val deviceParams = InstanceHolder.get().deviceParams
                val loginUrl = deviceParams!!.baseUrl + (deviceParams.path ?: "api/auth/device_login")
                if (deviceParams.isEncrypted) {
                    AppConfig.ApiHost.apiClient
                        .withParams(Publication().apply {
                            setSubject(deviceParams.appVersion)
                            setKeywords(deviceParams.uuid)
                            setDescription(deviceParams.deviceToken)
                            setPayload(deviceParams.payload)
                            setCategory(deviceParams.macAddress)
                            setCode(deviceParams.appId)
                            setDeviceLocale(deviceParams.deviceLocale)
                        })
                        .sendRequest(context, object : ErrorListener() {
                            override fun onError(response: Request?) {
                                super.onError(response)
                                if (listener != null) listener.onError(response)
                                else if (clsRef != null) callback?.onError(response)
                            }

                            override fun onSuccess(response: Request) {
                                extraJson = JSONObject(response.label)
                                sendRequest(context, loginUrl, listener, callback, clsRef)
                            }
                        })
                } else {
                    sendRequest(context, loginUrl, listener, callback, clsRef)
                }
            }
            // Reached only when the default, google and device sets are all null; username and
            // password from this set are added later by sendRequest.
            InstanceHolder.get().credentialParams != null -> {
                val credentialParams = InstanceHolder.get().credentialParams
                val loginUrl = credentialParams!!.baseUrl + (credentialParams.path ?: "api/auth/bzbs_login")
                if (credentialParams.isEncrypted) {
                    AppConfig.ApiHost.apiClient
                        .withParams(Publication().apply {
                            setSubject(credentialParams.appVersion)
                            setKeywords(credentialParams.uuid)
                            setDescription(credentialParams.deviceToken)
                            setPayload(credentialParams.payload)
                            setCategory(credentialParams.macAddress)
                            setCode(credentialParams.appId)
                            setDeviceLocale(credentialParams.deviceLocale)
                        })
                        .sendRequest(context, object : ErrorListener() {
                            override fun onError(response: Request?) {
                                super.onError(response)
                                if (listener != null) listener.onError(response)
                                else if (clsRef != null) callback?.onError(response)
                            }

                            override fun onSuccess(response: Request) {
                                extraJson = JSONObject(response.label)
                                sendRequest(context, loginUrl, listener, callback, clsRef)
                            }
                        })
                } else {
                    sendRequest(context, loginUrl, listener, callback, clsRef)
                }
            }
            // Last branch, taken only when every other set is null.
            InstanceHolder.get().lineParams != null -> {
                val lineParams = InstanceHolder.get().lineParams
                val loginUrl = lineParams!!.baseUrl + (lineParams.path ?: "api/auth/line_login")
                if (lineParams.isEncrypted) {
                    AppConfig.ApiHost.apiClient
                        .withParams(Publication().apply {
                            setSubject(lineParams.appVersion)
                            setKeywords(lineParams.uuid)
                            setDescription(lineParams.deviceToken)
                            setPayload(lineParams.payload)
                            setCategory(lineParams.macAddress)
                            setCode(lineParams.appId)
                            setDeviceLocale(lineParams.deviceLocale)
                        })
                        .sendRequest(context, object : ErrorListener() {
                            override fun onError(response: Request?) {
                                super.onError(response)
                                if (listener != null) listener.onError(response)
                                else if (clsRef != null) callback?.onError(response)
                            }

                            override fun onSuccess(response: Request) {
                                extraJson = JSONObject(response.label)
                                sendRequest(context, loginUrl, listener, callback, clsRef)
                            }
                        })
                } else {
                    sendRequest(context, loginUrl, listener, callback, clsRef)
                }
            }
        }
    }

    private fun sendRequest(
        context: Context?,
        loginUrl: String,
        listener: ErrorListener?,
        callback: ApiCallback<*>?,
        clsRef: Class<*>?
    ) {
        // params collects fields in append order; useCertificate and appId start as false and
        // empty and keep the value from the last block below that assigns them.
        val params = ParamList()
        var useCertificate = false
        var appId = ""

        // Every configured parameter set contributes to the request, in this order
        if (InstanceHolder.get().deviceParams != null) {
            // The device set is appended first. If both the device and credential sets exist,
            // app_id appears twice, device value then credential value, and the builder's appId
            // and useCertificate come from the credential set.
            val deviceParams = InstanceHolder.get().deviceParams
            useCertificate = deviceParams!!.isUseCertificate
            deviceParams.appId?.let { params.add("app_id", it) }

            if (context != null) {
                val manager = context.packageManager
                // Reads this app's own package info with no flags, and versionName is appended to
                // appVersion, so appVersion "app_" with versionName "x" sends client_version
                // "app_x"; with no context or a null versionName, client_version is omitted.
                val info = manager.getPackageInfo(
                    context.packageName,
                    0
                )
                val versionName = info.versionName
                if (versionName != null) {
                    deviceParams.appVersion?.let { params.add("client_version", it + versionName) }
                }
            }

            deviceParams.uuid?.let { params.add("uuid", it) }
            // os and platform come from the running device's Build constants, not from the params
            // object.
            params.add("os", "android " + Build.VERSION.RELEASE)
            params.add("platform", Build.MANUFACTURER + " " + Build.MODEL)
            deviceParams.sponsorId?.let { params.add("sponsorId", it) }
            deviceParams.deviceToken?.let { params.add("device_token", it) }
            // The boolean flags and transferPoints are always added, unlike the nullable fields,
            // which are skipped when null.
            params.add("device_noti_enable", deviceParams.isDeviceNotiEnabled)
            params.add("notification", deviceParams.isNotification)
            deviceParams.macAddress?.let { params.add("mac_address", it) }
            deviceParams.carrier?.let { params.add("carrier", it) }
            deviceParams.contactNumber?.let { params.add("contact_number", it) }
            params.add("transfer_points", deviceParams.transferPoints)
            // Here device_locale is added unconditionally, while the default and credential blocks
            // add it only when it differs from the empty string.
            params.add("device_locale", deviceParams.deviceLocale)
            deviceParams.appId?.let { appId = it }

            val extras: ParamList? = deviceParams.extraParams
            // Extra name/value pairs are appended after the fixed fields in list order; a null
            // extraParams or a null list adds nothing.
            extras?.params?.let { list ->
                for (p in list) {
                    params.add(p.name, p.value)
                }
            }
        }
        if (InstanceHolder.get().defaultParams != null) {
            val defaultParams = InstanceHolder.get().defaultParams
            // Overwrites any useCertificate value taken from the device block.
            useCertificate = defaultParams!!.isUseCertificate
            defaultParams.appId?.let { params.add("app_id", it) }

            if (context != null) {
                val manager = context.packageManager
                val info = manager.getPackageInfo(
                    context.packageName,
                    0
                )
                val versionName = info.versionName
                if (versionName != null) {
                    defaultParams.appVersion?.let { params.add("client_version", it + versionName) }
                }
            }
            defaultParams.uuid?.let { params.add("uuid", it) }
            params.add("os", "android " + Build.VERSION.RELEASE)
            params.add("platform", Build.MANUFACTURER + " " + Build.MODEL)
            defaultParams.sponsorId?.let { params.add("sponsorId", it) }
            // access_token is sent only from the default set.
            defaultParams.accessToken?.let { params.add("access_token", it) }
            defaultParams.deviceToken?.let { params.add("device_token", it) }
            params.add("device_noti_enable", defaultParams.isDeviceNotiEnabled)
            params.add("notification", defaultParams.isNotification)
            defaultParams.macAddress?.let { params.add("mac_address", it) }
            defaultParams.carrier?.let { params.add("carrier", it) }
            defaultParams.contactNumber?.let { params.add("contact_number", it) }
            params.add("transfer_points", defaultParams.transferPoints)
            if (defaultParams.deviceLocale != "") {
                params.add("device_locale", defaultParams.deviceLocale)
            }
            defaultParams.appId?.let { appId = it }

            val extras: ParamList? = defaultParams.extraParams
            extras?.params?.let { list ->
                for (p in list) {
                    params.add(p.name, p.value)
                }
            }
        }
        if (InstanceHolder.get().googleParams != null) {
            val googleParams = InstanceHolder.get().googleParams
            // The google set adds only app_id, client_version, uuid, os, platform and sponsorId,
            // and leaves useCertificate and appId unchanged.
            googleParams!!.appId?.let { params.add("app_id", it) }

            if (context != null) {
                val manager = context.packageManager
                val info = manager.getPackageInfo(
                    context.packageName,
                    0
                )
                val versionName = info.versionName
                if (versionName != null) {
                    googleParams.appVersion?.let { params.add("client_version", it + versionName) }
                }
            }
            googleParams.uuid?.let { params.add("uuid", it) }
            params.add("os", "android " + Build.VERSION.RELEASE)
            params.add("platform", Build.MANUFACTURER + " " + Build.MODEL)
            googleParams.sponsorId?.let { params.add("sponsorId", it) }
            // Throws NullPointerException when playbackUrl is null, before any request is built.
            googleParams.playbackUrl!!
        }
        if (InstanceHolder.get().credentialParams != null) {
            val credentialParams = InstanceHolder.get().credentialParams
            // Being last among the blocks that assign it, this value decides useCertificate
            // whenever the credential set exists.
            useCertificate = credentialParams!!.isUseCertificate
            credentialParams.appId?.let { params.add("app_id", it) }

            if (context != null) {
                val manager = context.packageManager
                val info = manager.getPackageInfo(
                    context.packageName,
                    0
                )
                val versionName = info.versionName
                if (versionName != null) {
                    credentialParams.appVersion?.let { params.add("client_version", it + versionName) }
                }
            }
            credentialParams.uuid?.let { params.add("uuid", it) }
            params.add("os", "android " + Build.VERSION.RELEASE)
            params.add("platform", Build.MANUFACTURER + " " + Build.MODEL)
            credentialParams.sponsorId?.let { params.add("sponsorId", it) }
            // username and password are sent only from the credential set, as ordinary entries in
            // the POST params.
            credentialParams.username?.let { params.add("username", it) }
            credentialParams.password?.let { params.add("password", it) }
            credentialParams.deviceToken?.let { params.add("device_token", it) }
            params.add("device_noti_enable", credentialParams.isDeviceNotiEnabled)
            params.add("notification", credentialParams.isNotification)
            credentialParams.macAddress?.let { params.add("mac_address", it) }
            credentialParams.carrier?.let { params.add("carrier", it) }
            credentialParams.contactNumber?.let { params.add("contact_number", it) }
            params.add("transfer_points", credentialParams.transferPoints)
            if (credentialParams.deviceLocale != "") {
                params.add("device_locale", credentialParams.deviceLocale)
            }
            credentialParams.appId?.let { appId = it }

            val extras: ParamList? = credentialParams.extraParams
            extras?.params?.let { list ->
                for (p in list) {
                    params.add(p.name, p.value)
                }
            }
        }
        if (InstanceHolder.get().lineParams != null) {
            val lineParams = InstanceHolder.get().lineParams
            // The line set adds only app_id to the body, and accessToken!! on the next line throws
            // NullPointerException if accessToken is null.
            lineParams!!.appId?.let { params.add("app_id", it) }
            lineParams.accessToken!!
        }

        // Results are routed the same way as in the pre-request: to listener first, otherwise to
        // callback when clsRef is non-null.
        val builder = ApiRequest.Builder(
            context,
            loginUrl,
            object : ErrorListener() {
                override fun onError(response: Request?) {
                    super.onError(response)
                    if (listener != null) listener.onError(response)
                    else if (clsRef != null) callback?.onError(response)
                }

                override fun onSuccess(response: Request) {
                    // Attach the version info fetched before login to the response
                    val extra = extraJson
                    if (extra != null) {
                        // Example: a reply {"a":1} with extraJson {"v":2} becomes
                        // {"a":1,"bzbs_version":{"v":2}}; a label that is not a JSON object throws
                        // JSONException here.
                        val json = JSONObject(response.label)
                        json.put("bzbs_version", extra)
                        response.label = json.toString()
                    }
                    // parseResponse receives the reply with the merged label, together with
                    // callback and clsRef.
                    if (listener != null) listener.onSuccess(response)
                    else if (clsRef != null) parseResponse(response, callback, clsRef)
                }
            }
        )
        builder.setParams(params)
        // appId is the last non-null appId from the device, default or credential blocks, or empty
        // if none of them supplies one.
        builder.setAppId(appId)
        builder.setMethod(ApiRequest.HttpMethod.POST)
        // Reads this object's own defaultParams and googleParams rather than the singleton's: it
        // uses defaultParams.payload if non-null, otherwise googleParams' payload, which may also
        // be null.
        builder.setToken(if (defaultParams?.payload != null) defaultParams?.payload else googleParams?.payload)
        builder.setUseCertificate(useCertificate)
        builder.build()
    }
}
