/*
 * Each of the four methods throws NullPointerException at once, so none of them ever returns a
 * string.
 */
package app.model.response

class StubStrings {
    fun firstValue(): String {
        throw NullPointerException()
    }

    fun secondValue(): String {
        throw NullPointerException()
    }

    fun thirdValue(): String {
        throw NullPointerException()
    }

    fun fourthValue(): String {
        throw NullPointerException()
    }
}
