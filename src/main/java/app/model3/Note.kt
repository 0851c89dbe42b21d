/*
 * Wraps a single text field, empty by default, on top of BaseSession.
 */
package app.model3

class Note : BaseSession() {
    var text: String = ""
}
