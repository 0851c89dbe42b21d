package app.user

import com.google.gson.annotations.SerializedName

/**
 * The account body read by the profile screen: {"data":{"mobile":...}}.
 */
class AccountResponse {
    @SerializedName("data")
    val data: Data = Data()

    class Data {
        @SerializedName("mobile")
        val mobile: String? = null
    }
}
