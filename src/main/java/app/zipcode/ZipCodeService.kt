package app.zipcode

import app.config.AppConfig

interface ZipCodePresenter {
    /**
     * label defaults to the environment base URL, so callers may name only zipcode.
     */
    fun callApiZipCode(label: String? = AppConfig.ApiHost.environment.baseUrl, zipcode: String)
}
