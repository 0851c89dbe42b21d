/*
 * Image description with an optional pixel width, height and format string.
 */
package app.model3

class Image : BaseSession() {
    var description: String = ""
    var width: Int? = null
    var height: Int? = null
    var format: String? = null
}
