package transaction

import app.model3.Request
import app.transactions.TransactionRecord

interface TransactionListener {
    /** list is the member's ledger, newest first; null when the call failed. */
    fun onListLoaded(success: Boolean = false, request: Request? = null, list: ArrayList<TransactionRecord>? = null)
}
