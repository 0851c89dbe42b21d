/*
 * Holds an attachment's link, name, MIME type and file, and derives one source string from them.
 */
package app.model3

import android.text.TextUtils
import java.io.File

class Attachment : BaseSession() {

    var description: String = ""

    var url: String? = null

    var name: String? = null

    var mimeType: String? = null
    var file: File? = null

    /**
     * TextUtils.isEmpty treats null as empty. With no name it gives url, with a name but no MIME
     * type it gives null, and with both it gives description.
     */
    val source: String?
        get() = if (TextUtils.isEmpty(name)) url else if (TextUtils.isEmpty(mimeType)) null else description
}
