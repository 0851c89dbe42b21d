/*
 * Holds a comment's message, empty by default, and an optional MIME type.
 */
package app.model3

class Comment : BaseSession() {
    var message: String = ""
    var mimeType: String? = null
}
