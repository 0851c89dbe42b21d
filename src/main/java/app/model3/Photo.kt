/*
 * Adds one nullable image URL to the inherited LoginParams fields.
 */
package app.model3

class Photo : LoginParams() {
    var imageUrl: String? = null
}
