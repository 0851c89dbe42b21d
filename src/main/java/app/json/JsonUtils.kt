/*
 * Parses JSON with Gson and adapts an ApiCallback into an ErrorListener. createCallback checks
 * whether the response body is a JSON object or array, parses it into the given class or a list of
 * it, and passes the result to onSuccess.
 */
package app.json

import app.callback.ApiCallback
import app.callback.ErrorListener
import app.model3.Request
import com.google.gson.Gson
import json.JsonType
import json.detectJsonType
import json.ListParameterizedType as ListOfJson
import java.lang.reflect.Type

object JsonUtils {
    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T> {
        return Gson().fromJson(json, ListOfJson(clazz))
    }

    fun <T> fromJson3(json: String, clazz: Class<*>): T {
        return Gson().fromJson(json, clazz as Type)
    }

    fun <T> createCallback(callback: ApiCallback<T>?,
                           type: Class<*>?): ErrorListener {
        return object : ErrorListener() {
            override fun onResponse(response: Request) {
                // With a null type the callback is never invoked, for responses and failures
                // alike.
                if (type != null) {
                    try {
                        when (detectJsonType(response.result)) {
                            JsonType.Object -> {
                                callback?.onSuccess(response, fromJson3(response.result, type))
                                return
                            }
                            JsonType.Array -> {
                                // The list is cast to T unchecked, so array bodies fit only
                                // callbacks whose T is a list.
                                callback?.onSuccess(response, fromJsonList(response.result, type) as T)
                                return
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached when the body is neither object nor array, or parsing threw;
                    // onSuccess still runs, with null data.
                    callback?.onSuccess(response, null)
                }
            }

            /**
             * A Request failure goes to the callback's onError, while a String failure goes to its
             * onFailure.
             */
            override fun onFailure(result: Request?) {
                if (type != null) {
                    callback?.onError(result)
                }
            }

            override fun onFailure(result: String?) {
                if (type != null) {
                    callback?.onFailure(result)
                }
            }
        }
    }
}
