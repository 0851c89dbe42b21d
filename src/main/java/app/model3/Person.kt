/*
 * Name parts and greeting of a person; firstName is a read-only null.
 */
package app.model3

class Person : BaseSession() {
    val firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var greeting: String = ""
    var suffix: String? = null
}
