/*
 * Gson model for one partner location; name and description may be null, while locationId is
 * always present.
 */
package com.pelleren.xl.mvp.model.register

import com.google.gson.annotations.SerializedName

data class PartnerLocation(
        @SerializedName("locationId")
        val locationId: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?
)
