package app.model3

import java.io.File

class Upload : BaseSession() {
    var file: File? = null
    var pageCount: Int? = null
    /**
     * format starts empty, and ignoreFormat never changes it.
     */
    var format: String = ""
    var fileName: String? = null
    var mimeType: String? = null
    var thumbnailUrl: String? = null
    var checksum: String? = null

    // Accepts a format value and discards it.
    fun ignoreFormat(format: String?) {}
}
