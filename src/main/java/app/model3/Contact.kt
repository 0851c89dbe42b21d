/*
 * Mutable contact details: nickname and alias default to empty strings, the rest to null.
 */
package app.model3

import app.http.ParamList

class Contact : BaseSession() {
    var nickname: String = ""
    var alias: String = ""
    var lastName: String? = null
    var middleName: String? = null
    var email: String? = null
    var phone: String? = null
    var fax: String? = null
    /**
     * Address kept as a ParamList, apart from the extra params.
     */
    var address: ParamList? = null
    /** Extra form fields of the request. */
    var params: ParamList? = null
}
