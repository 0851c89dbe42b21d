/*
 * Pairs a ParamList source with a kind string that is empty by default.
 */
package app.model3

import app.http.ParamList

class Response : BaseSession() {
    var source: ParamList? = null
    var kind: String = ""
}
