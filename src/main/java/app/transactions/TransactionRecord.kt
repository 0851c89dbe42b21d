/*
 * Holds one transaction as read by Gson, which maps each field from the JSON key named in its
 * SerializedName annotation. Several fields have public getters with private setters, so outside
 * code can read them but cannot change them. The remaining fields are private and have no accessor
 * here. Any field whose key is missing from the JSON stays null. parseList turns a JSON array
 * string into a list of records.
 */
package app.transactions

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TransactionRecord {

    @SerializedName("id")
    private var recordId: Int? = null

    @SerializedName("transactionId")
    private var transactionId: String? = null

    @SerializedName("transactionType")
    var transactionType: String? = null
        private set

    @SerializedName("transactionDate")
    var transactionDate: String? = null
        private set


    @SerializedName("transactionDescription")
    var transactionDescription: String? = null
        private set


    @SerializedName("points")
    var points: Int? = null
        private set


    @SerializedName("status")
    var status: String? = null
        private set


    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null
        private set

    @SerializedName("SOCCD")
    private var socCode: String? = null


    @SerializedName("CD_MAIN_ID")
    private var mainId: String? = null

    @SerializedName("MSISDN")
    private var msisdn: String? = null


    companion object {


        fun parseList(json: String): ArrayList<TransactionRecord> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds TransactionRecord objects instead of generic maps; malformed JSON makes Gson
            // throw.
            val type: Type? = object : TypeToken<ArrayList<TransactionRecord?>?>() {}.type
            return Gson().fromJson(json, type)
        }
    }
}
