package app.product

/**
 * The result arrives later through the implementation's ProductListener.
 */
interface ProductFetcher {
    fun fetchProducts()
}
