/*
 * Parses an error body with Gson and reports it through a callback. handleError parses the
 * request's label only when detectJsonType calls it a JSON object. It then passes a flag, the
 * error id, the error code and the parsed response. Every other case, including a parsed body
 * without an error object, reports false, 0, 0 and null.
 */
package app.errors

import app.model3.Request
import com.google.gson.Gson
import json.JsonType
import json.detectJsonType
import com.google.gson.annotations.SerializedName as c_2

open class ErrorResponse {
    /**
     * Gson writes fields reflectively, so this field and ErrorDetail's fields still get filled
     * from JSON despite their private setters.
     */
    @c_2("error")
    var error: ErrorDetail? = null
        private set

    class ErrorDetail {
        @c_2("id")
        var id: Int = 0
            private set

        @c_2("message")
        var message: String? = null
            private set

        @c_2("code")
        var code: Int = 0
            private set

        @c_2("type")
        private var type: String? = null

        companion object
    }

    companion object {

        fun parse(json: String): ErrorResponse {
            return Gson().fromJson(json, ErrorResponse::class.java)
        }

        fun handleError(response: Request?, callback: ((Boolean, Int, Int, ErrorResponse?) -> Unit)?) {
            if (response != null && response.label != null && detectJsonType(response.label!!) == JsonType.Object) {
                val errorResponse = parse(response.label!!)

                if (errorResponse.error != null) {
                    when (errorResponse.error!!.code) {
                        500 -> callback?.invoke(true, errorResponse.error!!.id, errorResponse.error!!.code, errorResponse)
                        // Code 409 sets the flag only for ids 1905 and 2076. Code 500 sets it for
                        // any id, and all other codes clear it.
                        409 -> if (errorResponse.error!!.id == 1905 || errorResponse.error!!.id == 2076) {
                            callback?.invoke(true, errorResponse.error!!.id, errorResponse.error!!.code, errorResponse)
                        } else {
                            callback?.invoke(false, errorResponse.error!!.id, errorResponse.error!!.code, errorResponse)
                        }
                        else -> callback?.invoke(false, errorResponse.error!!.id, errorResponse.error!!.code, errorResponse)
                    }
                    return
                }
            }
            callback?.invoke(false, 0, 0, null)
        }
    }
}
