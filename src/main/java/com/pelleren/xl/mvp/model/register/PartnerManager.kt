/*
 * Gson model for a partner manager: nullable userId and name, plus a required integer uniqueId.
 */
package com.pelleren.xl.mvp.model.register

import com.google.gson.annotations.SerializedName

data class PartnerManager(
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("uniqueId")
        val uniqueId: Int,
        @SerializedName("name")
        val name: String?
)
