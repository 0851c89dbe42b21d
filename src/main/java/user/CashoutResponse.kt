package user

import com.google.gson.annotations.SerializedName

/**
 * Answer of a cash-out request (modules/xl/redeem/{redeemKey}/cashout): its status is processed,
 * approved, completed, rejected or failed.
 */
class CashoutResponse {
    @SerializedName("status") var status: String? = null
}
