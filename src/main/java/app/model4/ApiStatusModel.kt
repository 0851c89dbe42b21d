/*
 * Base model whose private status field Gson fills from JSON "status".
 */
package app.model4

import com.google.gson.annotations.SerializedName as c_2

open class ApiStatusModel {
    @c_2("status")
    private var status: String = ""
}
