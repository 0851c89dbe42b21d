package app.user

/**
 * One entry of a claim being put together (kept in the store through setClaimData): who sold
 * which product to which number, with a title, time and status for list rows.
 */
class AddClaim {
    var title: String? = null
    var name: String? = null
    /** Seconds since the epoch. */
    var timestamp: Long = 0
    var status: String? = null
    var msisdn: String? = null
    var product: Product? = null

    class Product {
        var name: String? = null
        var quantity: Int = 0
    }
}
