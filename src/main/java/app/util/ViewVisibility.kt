package app.util

import android.view.View
import android.widget.TextView

/**
 * A null view is ignored. A null delay applies at once; otherwise the change runs after delay
 * seconds on the calling thread's looper.
 */
fun View?.hideDelayed(delay: Double? = null) {
	if (this==null) return
	delay?.let {
		DelayedAction.runDelayed({ _ -> this.visibility= View.GONE }, it)
	} ?: run { this.visibility= View.GONE }
}

fun View?.makeInvisibleDelayed(delay: Double? = null) {
	if (this==null) return
	delay?.let {
		DelayedAction.runDelayed({ _ -> this.visibility= View.INVISIBLE }, it)
	} ?: run { this.visibility=View.INVISIBLE }
}

fun View?.showDelayed(delay: Double? = null) {
	if (this==null) return
	delay?.let {
		DelayedAction.runDelayed({ _ -> this.visibility= View.VISIBLE }, it)
	} ?: run { this.visibility= View.VISIBLE }
}

fun View?.showOrHide(flag: Boolean=true, delay: Double? = null) {
	if (flag) showDelayed(delay) else hideDelayed(delay)
}

fun View?.showOrInvisible(flag: Boolean=true, delay: Double? = null) {
	if (flag) showDelayed(delay) else makeInvisibleDelayed(delay)
}

/**
 * Returns 0 for a null view or null text.
 */
fun TextView?.getTrimmedLength(): Int=this?.text?.toString()?.trim()?.toString()?.length ?: 0

fun TextView?.getFormattedText(): String = this?.text?.toString()?.formatValue()?:""
