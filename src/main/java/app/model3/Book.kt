/*
 * Mutable holder for a book's title, author, source, cover, remarks and file.
 */
package app.model3

import java.io.File

class Book : BaseSession() {

    var remarks: String = ""
    var source: String? = null
    var title: String? = null
    var author: String? = null
    var file: File? = null
    var cover: String? = null
}
