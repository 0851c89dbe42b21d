package app.data

import com.google.gson.annotations.SerializedName

/** One bank of the cash-out bank list (GET config-api.example/api/config/xl_bankname/blob). */
class BankItem {
    @SerializedName("name") var name: String = ""
}
