/*
 * Adds display helpers to a member profile: the contact number without a leading 62, and the birth
 * date as day, month name and year.
 */
package app.claim.format

import app.customer.MemberProfile
import app.util.DateUtils
import app.util.ValidationUtils
import app.util.formatValue

class ClaimFormatter : MemberProfile() {

    fun removeCountryCode(): String = when {
        ValidationUtils.isEmpty(contactNumber) -> ""
        // For example, "628123" becomes "8123"; only the first two characters are dropped, and
        // "0812" is returned unchanged.
        contactNumber.formatValue().startsWith("62") -> {
            contactNumber.formatValue().substring(
                startIndex = 2,
                endIndex = contactNumber.formatValue().length
            )
        }
        else -> contactNumber.formatValue()
    }

    // birthDate is stored in seconds, the formatter expects milliseconds
    fun formatDate() = DateUtils.formatTimestamp(
        getBirthDate().formatValue(0).toLong() * 1000L,
        0,
        "dd MMMM yyyy",
        false
    )
}
