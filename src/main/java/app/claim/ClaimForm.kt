/*
 * ClaimForm is a mutable holder for claim form input. Three phone properties are normalised on
 * every read. Each one is paired with an alternate number that is exposed only when both values
 * pass ValidationUtils.isNotEmpty.
 */
package app.claim

import app.util.FormatUtils
import app.util.ValidationUtils
import java.io.File

class ClaimForm {

    var ownerName: String? = null
    var email: String? = null

    /**
     * The raw text is stored, and formatPhone runs on each read, so reading back can return a
     * different string than the one set.
     */
    var phone1: String? = null
        get() = if (field != null) formatPhone(field!!) else null
    /**
     * phone1 is read through its getter, so the check applies to the formatted number. When either
     * value fails isNotEmpty, this returns null even if a value was set.
     */
    var altPhone1: String? = null
        get() = if (ValidationUtils.isNotEmpty(phone1) && ValidationUtils.isNotEmpty(field)) field else null
    var fullName: String? = null
    var address: String? = null
    var postcode: String? = null
    var phone2: String? = null
        get() = if (field != null) formatPhone(field!!) else null
    var altPhone2: String? = null
        get() = if (ValidationUtils.isNotEmpty(phone2) && ValidationUtils.isNotEmpty(field)) field else null

    var branch: String? = null
    var invoiceNo: String? = null
    var city: String? = null
    var phone3: String? = null
        get() = if (field != null) formatPhone(field!!) else null
    /**
     * mobile is paired with phone3 under the same rule that pairs altPhone1 with phone1 and
     * altPhone2 with phone2.
     */
    var mobile: String? = null
        get() = if (ValidationUtils.isNotEmpty(phone3) && ValidationUtils.isNotEmpty(field)) field else null
    var region: String? = null
    var reference: String? = null
    var remark: String? = null
    var attachment: File? = null
        private set
    var count: Int = 0

    // Formats the number, then drops the "(62)" prefix and all dashes
    private fun formatPhone(text: String) = FormatUtils.formatValue(text).replace("(62)", "").replace("-", "")
}
