/*
 * Claim holds one claim record read from JSON by Gson, with each property bound to a PascalCase
 * key through SerializedName. The nested Items array is parsed into a list of ClaimItem. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor, and a
 * key missing from the JSON leaves its property at zero, false or null.
 */
package app.claim

import com.google.gson.annotations.SerializedName

/**
 * Private properties cannot be read from outside the class. They still take part in the generated
 * equals, hashCode and toString, so two claims that differ only in, for example, eTag are not
 * equal.
 */
data class Claim(
        @SerializedName("Date") val date: Long = 0,
        @SerializedName("Approver") private val approver: Boolean = false,
        @SerializedName("Status") val status: Int = 0,
        @SerializedName("Remark") val remark: String? = null,
        @SerializedName("DoerUserId") private val doerUserId: String? = null,
        @SerializedName("DoerName") val doerName: String? = null,
        @SerializedName("ApproverUserId") private val approverUserId: String? = null,
        @SerializedName("ApproverName") private val approverName: String? = null,
        @SerializedName("UserId") private val userId: String? = null,
        @SerializedName("Name") val name: String? = null,
        @SerializedName("Email") val email: String? = null,
        @SerializedName("InvoiceNo") val invoiceNo: String? = null,
        @SerializedName("Payment") val payment: String? = null,
        @SerializedName("Quantity") private val quantity: Int = 0,
        @SerializedName("ImageUrl") private val imageUrl: String? = null,
        @SerializedName("PartitionKey") private val partitionKey: String? = null,
        @SerializedName("RowKey") val rowKey: String? = null,
        @SerializedName("Timestamp") private val timestamp: Int = 0,
        @SerializedName("ETag") private val eTag: String? = null,
        @SerializedName("Items") val items: ArrayList<ClaimItem>? = null)
