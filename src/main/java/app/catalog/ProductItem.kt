package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * A claim product from modules/shop/product. quantity is not sent by the server: the claim form
 * sets it for each line it adds (one unit per MSISDN).
 */
class ProductItem {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("soccd")
    var soccd: String? = null
    @SerializedName("cdMainId")
    var cdMainId: String? = null
    @SerializedName("points")
    var points: Int = 0
    var quantity: Int? = null
}
