/*
 * Plain mutable holder for an article's texts, flags, mode and target, with session settings
 * inherited from BaseSession.
 */
package app.model3

import app.http.ParamList

open class Article : BaseSession() {
    var headline: String? = null
    var subtitle: String? = null
    var summary: String? = null
    var body: String? = null
    var visible: Boolean = true
    var editable: Boolean = true
    var footer: String? = null
    var caption: String? = null
    var note: String? = null
    /**
     * Starts as "manual", with the article visible, editable and not archived.
     */
    var mode: String = "manual"
    var archived: Boolean = false
    var target: ParamList? = null
    var tag: String? = null
}
