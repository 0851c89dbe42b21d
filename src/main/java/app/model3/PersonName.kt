/*
 * Three name parts, first, middle and last, each defaulting to empty.
 */
package app.model3

class PersonName : BaseSession() {
    var first: String = ""
    var middle: String = ""
    var last: String = ""
}
