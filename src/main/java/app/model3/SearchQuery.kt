/*
 * Search keyword plus a sort order that defaults to "createdate_desc".
 */
package app.model3

class SearchQuery : BaseSession() {
    var keyword: String? = null
    var sortOrder: String = "createdate_desc"
}
