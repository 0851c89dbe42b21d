package transaction

interface TransactionPresenter {
    /** Loads the member's whole point log. */
    fun loadTransactions()
}
