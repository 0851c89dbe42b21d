/*
 * Callback for bank list outcomes; its default body does nothing.
 */
package app.bank

import app.data.BankItem
import app.model3.Request

interface BankResultListener {
    fun onBankResult(
        success: Boolean = false,
        response: Request? = null,
        list: ArrayList<BankItem>? = null
    ) {
    }
}
