/*
 * Sends HTTP requests through ApiRequest.Builder and turns JSON responses into typed results with
 * Gson. request picks one of two listeners: a supplied ErrorListener gets raw responses through
 * DelegatingCallback, while otherwise parsingCallback parses each response into the given class
 * for an ApiCallback. The json field holds the app id sent with each request, so setAppId must run
 * before request for it to take effect.
 */
package json

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import com.google.gson.Gson
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Request

open class ApiClient {
    var json: String = ""

    fun setAppId(appId: String) {
        json = appId
    }

    fun getAppId(): String = json

    fun <T> fromJson2(json: String, clazz: Class<*>): T {
        return Gson().fromJson<T>(json, clazz)
    }

    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T> {
        // Gson needs the element type at runtime, so List<T> is spelled out with
        // ListParameterizedType rather than taken from the erased generic.
        val listType = ListParameterizedType(clazz)
        return Gson().fromJson<List<T>>(json, listType)
    }

    fun wrapCallback(callback: ErrorListener?): ErrorListener {
        return DelegatingCallback(callback)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> parsingCallback(
        callback: ApiCallback<T>?,
        type: Class<*>?
    ): ErrorListener {
        return object : ErrorListener() {
            override fun onResponse(response: Request) {
                parseResponse(response, callback, type)
            }

            override fun onError(response: Request?) {
                // Without a target type, errors and failures are dropped and the ApiCallback hears
                // nothing.
                if (type == null) return
                callback?.onError(response)
            }

            override fun onFailure(message: String?) {
                if (type == null) return
                callback?.onFailure(message)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> parseResponse(
        response: Request?,
        callback: ApiCallback<T>?,
        type: Class<*>?
    ) {
        // A null response is reported as an error carrying null; a null type returns here with no
        // callback at all.
        if (response == null) {
            callback?.onError(response as Request?)

        } else {
            if (type == null) return
            val item: T? = try {
                val json = response.result
                // A result of [{...}] parses as a List of the type and {...} as one object, while
                // plain text such as ok gives a null item. A Gson exception also yields null, and
                // onSuccess is still called in each case.
                when(detectJsonType(json)) {
                    JsonType.Array -> fromJsonList(json, type) as T
                    JsonType.Object -> fromJson2<T>(json, type)
                    else -> null
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            try {
                callback?.onSuccess(response, item)
            } catch (ex: ClassCastException) {
                // The parsed shape (list or object) doesn't fit the callback's type, whose cast
                // fails before its body runs.
                ex.printStackTrace()
                callback?.onSuccess(response, null)
            }
        }
    }

    fun request(
        context: Context?,
        url: String,
        token: String?,
        useCertificate: Boolean,
        callback: ErrorListener?,
        cb: ApiCallback<*>?,
        type: Class<*>?,
        params: ParamList?,
        method: ApiRequest.HttpMethod
    ) {
        // Both branches set the same token, app id, method, params and certificate flag; they
        // differ only in the listener.
        if (callback != null) {
            ApiRequest.Builder(context, url, wrapCallback(callback)).apply {
                setToken(token)
                setAppId(json)
                setMethod(method)
                setParams(params)
                setUseCertificate(useCertificate)
                build()
            }
        } else {
            ApiRequest.Builder(context, url, parsingCallback(cb, type)).apply {
                setToken(token)
                setAppId(json)
                setMethod(method)
                setParams(params)
                setUseCertificate(useCertificate)
                build()
            }
        }
    }

    class DelegatingCallback(private val callback: ErrorListener?): ErrorListener() {
        override fun onResponse(response: Request) {
            callback?.onResponse(response)
        }

        override fun onError(response: Request?) {
            callback?.onError(response)
        }

        override fun onFailure(message: String?) {
            callback?.onFailure(message)
        }
    }
}
