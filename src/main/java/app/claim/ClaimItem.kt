/*
 * ClaimItem is one line of a claim, parsed by Gson from a Claim's Items array. Missing keys keep
 * their zero or null defaults.
 */
package app.claim

import com.google.gson.annotations.SerializedName

data class ClaimItem(
        @SerializedName("Msisdn") val msisdn: Long = 0,
        @SerializedName("Imei") val imei: String? = null,
        @SerializedName("Soccd") private val soccd: Int = 0,
        @SerializedName("CdMainId") private val cdMainId: String? = null,
        @SerializedName("Name") val name: String? = null,
        @SerializedName("Status") val status: Int = 0)
