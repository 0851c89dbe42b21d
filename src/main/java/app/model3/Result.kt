/*
 * Outcome holder: status text, an optional message and a success flag that starts false.
 */
package app.model3

class Result : BaseSession() {
    var status: String = ""
    var message: String? = null
    var success: Boolean = false
}
