/*
 * Callback for product list results; its empty default body makes overriding optional.
 */
package app.product

import app.catalog.ProductItem
import app.model3.Request

interface ProductListener {
    fun responseProductList(
        success: Boolean = false,
        response: Request? = null,
        products: ArrayList<ProductItem>? = null
    ) {
    }
}
