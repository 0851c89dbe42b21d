/*
 * Metadata about a stored record: name, URL, description, license, file, caption, size and icon
 * links are mutable, beside many read-only fields.
 */
package app.model3

import app.http.ParamList
import java.io.File

class Record : BaseSession() {

    var name: String? = null

    var url: String? = null

    var description: String? = null
    val author: String? = null
    var license: ParamList? = null

    var file: File? = null
    var caption: String? = null
    /**
     * These vals have no constructor or setter, so they keep their initial null, or true for
     * published.
     */
    val title: String? = null
    val authorName: String? = null
    val publisher: String? = null
    val language: String? = null
    val country: String? = null
    val mimeType: String? = null
    val extension: String? = null
    val checksum: String? = null
    val encoding: String? = null
    val summary: String? = null
    val published: Boolean = true
    /**
     * Nullable Long, unset until assigned.
     */
    var size: Long? = null

    var thumbnailUrl: String? = null

    var iconUrl: String? = null

    var deleted: Boolean = false
    val publisherName: String? = null
}
