package app.bank

/** Loads the names of the banks a cash-out can be paid to; BankListLoader is its implementation. */
interface BankLoader {
    fun loadBankNames()
}
