package app.cashout

import app.model3.Response

interface CashoutListener{
    /**
     * Defaults let failure callers omit the payload, which then arrives as null.
     */
    fun responseCashout(status: Boolean = false, response: Response? = null, payload: String? = null)
}
