/*
 * Receives a cashout result: a success flag plus optional request and payload.
 */
package app.cashout

import app.model3.Request

interface CashoutListener{
    fun responseCashout(status: Boolean = false, response: Request? = null, payload: String? = null)
}
