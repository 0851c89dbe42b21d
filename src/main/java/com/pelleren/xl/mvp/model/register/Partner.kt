/*
 * Plain Gson model pairing a partner id with its optional name.
 */
package com.pelleren.xl.mvp.model.register

import com.google.gson.annotations.SerializedName

data class Partner(
        @SerializedName("partnerId")
        val partnerId: Int,
        @SerializedName("name")
        val name: String?)
