/*
 * Link whose id is fixed by the constructor, with changeable active flag and URL.
 */
package app.model3

class Link(
    val id: String? = null,
    var active: Boolean = false,
    var url: String? = null
) : BaseSession()
