/*
 * Adds nullable before and after URLs to the inherited LoginParams fields.
 */
package app.model3

class Comparison : LoginParams() {
    var beforeUrl: String? = null
    var afterUrl: String? = null
}
