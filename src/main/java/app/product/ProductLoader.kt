/*
 * Requests the product list through ApiRequest and reports the outcome to the optional
 * ProductListener. JsonUtils.createCallback wraps the response callback with ProductItem as the
 * element type. The builder receives the session token, the app id and the locale before build()
 * is invoked.
 */
package app.product

import android.content.Context
import app.callback.ApiCallback
import app.catalog.ProductItem
import app.config.AppConfig
import app.http.ApiRequest
import app.json.JsonUtils
import app.model3.Request
import app.prefs.SessionStore
import com.xl.app.App

class ProductLoader(
    private val context: Context,
    val listener: ProductListener?
) : ProductFetcher {

    override fun fetchProducts() {
        val requestBuilder = ApiRequest.Builder(context, "https://api.example/modules/shop/product", JsonUtils.createCallback(
            object : ApiCallback<ArrayList<ProductItem>>() {
                override fun onSuccess(response: Request, items: ArrayList<ProductItem>?) {
                    // Success requires only a non-null list, so an empty list still counts as
                    // success.
                    listener?.responseProductList(items != null, response, items)
                }

                override fun onError(response: Request?) {
                    super.onError(response)
                    // An error always reports failure with no products.
                    listener?.responseProductList(false, response, null)
                }
            },
            ProductItem::class.java
        ))
        requestBuilder.setToken(SessionStore.getToken())
        requestBuilder.setAppId(AppConfig.apiHost.appSettings().appId())
        requestBuilder.setLocale(App.locale())
        requestBuilder.build()
    }
}
