/*
 * Holds the code field of a JSON reply, filled by Gson in fromJson; the private setter leaves
 * parsing as the only writer.
 */
package app.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as c_2

open class ApiResponse {
    @c_2("code")
    var code: String ?= null
        private set

    companion object {
        fun fromJson(json: String): ApiResponse {
            return Gson().fromJson(json, ApiResponse::class.java)
        }
    }
}
