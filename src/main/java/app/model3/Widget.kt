/*
 * Display texts and state of a widget, in which only the var fields can be edited.
 */
package app.model3

import app.http.ParamList

class Widget : BaseSession() {

    /**
     * Nothing assigns the read-only vals, so they stay null, and enabled stays false.
     */
    val title: String? = null
    val subtitle: String? = null
    var header: String = ""
    var subheader: String = ""
    var caption: String = ""
    var label: String = ""
    var tooltip: String = ""
    val iconName: String? = null
    val badge: String? = null
    val color: String? = null
    var badgeText: String? = null
    val action: String? = null
    val enabled: Boolean = false
    var target: ParamList? = null

}
