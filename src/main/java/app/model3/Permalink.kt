/*
 * Holds a permalink's slug, token and app id, all null until set.
 */
package app.model3

class Permalink : BaseSession() {
    var slug: String? = null
    var token: String? = null
    var appId: String? = null
}
