/*
 * Turns any value into display text, optionally formatted as a number, and builds picture URLs for
 * profiles and campaigns. formatValue is the core and is shared with the validation helpers.
 * isNumeric calls formatValue with its defaults, and formatValue calls isNumeric only when
 * formatNumber is true, so the two do not recurse.
 */
package app.util

import com.facebook.AccessToken
import com.facebook.Profile
import java.text.DecimalFormat

/**
 * Null or blank input gives default. With formatNumber, a non-numeric value falls back to a
 * numeric default, else to "0". For example, "1234.5" gives "1,234.5" and "abc" with default ""
 * gives "0".
 */
fun Any?.formatValue(default: Any = "", formatNumber: Boolean = false, format: String = "#,###,##0.##"): String{
    val zero = "0"
    var result: String = zero

    if (this != null) {
        if (isTextNotEmpty(this)) {
            if (formatNumber) {
                if (this.isNumeric()) {
                    val decimalFormat = DecimalFormat(format)
                    result = decimalFormat.format(this.toString().trim().toFloat())
                } else if (default.isNumeric()) {
                    val decimalFormat = DecimalFormat(format)
                    result = decimalFormat.format(default.toString().trim().toFloat())
                }
            } else {
                result = this.toString().trim()
            }
        } else {
            // A blank non-null value returns default untouched, even with formatNumber. So " "
            // with default 1234 gives "1234", while null gives "1,234".
            result = default.toString()
        }
    } else {
        if(formatNumber){
            if(default.isNumeric()){
                val decimalFormat = DecimalFormat(format)
                result = decimalFormat.format(default.toString().trim().toFloat())
            }
        }else{
            result = default.toString().trim()
        }
    }

    return result
}

fun getProfilePictureUrl(baseUrl: String, userId: String, token : String? = null): String{

    // With a current Facebook token and profile, the Graph picture URL is returned and baseUrl,
    // userId and token are ignored.
    val accessToken = AccessToken.getCurrentAccessToken()
    if(accessToken != null && accessToken.token != null){
        val fbProfile = Profile.getCurrentProfile()
        val fbId = fbProfile?.id
        fbId?.let {
            return "https://graph.facebook.com/${it}/picture?type=large"
        }
    }

    val tokenParam = if(!isTextEmpty(token)) "&token=${token}" else ""
    // The current time in the path gives each call a distinct URL.
    val profilePictureUrl =
        "${baseUrl}api/profile/${userId}/picture/${System.currentTimeMillis()}?type=large${tokenParam}"
    return profilePictureUrl

}

fun getCampaignPictureUrl(baseUrl: String, url: String?,id: String?): String {
    url?.let {
        // replace inserts "-large" before every "?", and a url without "?" comes back unchanged.
        return url.replace("?","-large?")
    }?: run {
       // A null id is written into the path as "null".
       return "${baseUrl}api/campaign/${id}/picture?type=large"
    }


}
fun getProfilePictureUrlForApp(baseUrl: String,userId: String,token : String? = null,deviceAppId : String? =null): String{
    // token and deviceAppId are appended only when they are not blank.
    val profilePictureUrl =  "${baseUrl}api/profile/${userId}/picture/${System.currentTimeMillis()}?type=large${if(isTextEmpty(token)) "" else "&token=${token}"}${if(isTextEmpty(deviceAppId)) "" else "&device_app_id=${deviceAppId}"}"

    return profilePictureUrl
}

object FormatUtils {
    @JvmStatic fun formatValue(sourceValue: Any?, nullValue: Any = "", formatNumber: Boolean = false, format: String = "#,###,##0.##") =
        sourceValue.formatValue(nullValue, formatNumber, format)
    @JvmStatic fun getCampaignPictureUrl(baseUrl: String, url: String?, id: String?) = app.util.getCampaignPictureUrl(baseUrl, url, id)
}

/**
 * The value as text for a query string ("" for null).
 */
fun Any?.format() = formatValue()
