package util

/** The text of a push-data value; a missing value reads as "". */
fun String?.regex(): String = this ?: ""
