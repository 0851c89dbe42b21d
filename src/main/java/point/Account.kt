package point

import com.google.gson.annotations.SerializedName

/**
 * The member's points account: {"points":N,"point":N,"balance":N,"time":epochSeconds}.
 */
data class Account(
    @SerializedName("points") val points: Double = 0.0,
    @SerializedName("point") val point: Double = 0.0,
    @SerializedName("balance") val balance: Double = 0.0,
    @SerializedName("time") val time: Long = 0
)
