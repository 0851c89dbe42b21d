/*
 * Tag entry with code, name, label and optional rank, count and verified flag, plus an owner
 * ParamList.
 */
package app.model3

import app.http.ParamList

class Tag : BaseSession() {
    var tag: String = ""
    var enabled: Boolean = false
    var code: String? = null
    var name: String? = null
    var label: String? = null
    var rank: Int? = null
    var verified: Boolean? = null
    var count: Int? = null
    var owner: ParamList? = null
}
