/*
 * Declares the registration call with defaults, so a caller needs to pass only contactNumber;
 * address defaults to the current environment's base URL, or to an empty string when that is null.
 */
package app.api5

import app.config.AppConfig
import app.http.ParamList

interface RegisterCallback {
    fun callApiRegister(
        address: String = AppConfig.ApiHost.environment().baseUrl() ?: "",
        contactNumber: String,
        lastName: String? = null,
        alias: String? = null,
        middleName: String? = null,
        email: String? = null,
        phone: String? = null,
        fax: String? = null,
        params: ParamList? = null
    )
}
