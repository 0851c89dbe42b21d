package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Styled text built piece by piece: each piece may carry its own span (size, colour, ...). */
class SpannableBuilder(text: CharSequence, span: Any) : SpannableStringBuilder() {
    init {
        appendWithSpan(text, span)
    }

    fun appendWithSpan(text: CharSequence, span: Any): SpannableBuilder {
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
