/*
 * Holder for one option: code, name, message, enabled flag and item.
 */
package app.model3

import app.http.ParamList

class Choice : BaseSession() {
    var message: String = ""
    var enabled: Boolean = false
    var code: String? = null
    var name: String? = null
    var item: ParamList? = null
}
