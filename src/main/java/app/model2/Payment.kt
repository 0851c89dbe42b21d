/*
 * Gson maps the JSON keys name and bahasa onto these nullable fields.
 */
package app.model2

import com.google.gson.annotations.SerializedName as c_2

data class Payment(
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("bahasa")
    var bahasa: String? = null
)
