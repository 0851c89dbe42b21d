package app.zipcode

import app.config.AppConfig

interface ZipCodeService {
    /**
     * label defaults to the environment base URL, so callers may name only zipCode.
     */
    fun callApiZipCode(label: String? = AppConfig.ApiHost.environment.baseUrl, zipCode: String)
}
