/*
 * Bibliographic fields of a citation with its place parts, all starting null.
 */
package app.model3

import app.http.ParamList

class Citation : BaseSession() {
    var title: String? = null
    var author: String? = null
    var publisher: String? = null
    var isbn: String? = null
    var edition: String? = null
    var year: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var postalCode: String? = null
    var street: String? = null
    /**
     * A separate ParamList kept next to the street, city and postal fields.
     */
    var address: ParamList? = null
}
