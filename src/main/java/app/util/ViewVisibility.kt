/*
 * Extension helpers that set a View's visibility, at once when delay is null or after delay
 * seconds through DelayedAction.runDelayed. A null receiver does nothing. showOrHide and
 * showOrInvisible pick the show or hide variant from the flag, and ViewVisibility exposes the
 * helpers as static methods.
 */
package app.util

import android.view.View
import android.widget.TextView

fun View?.hideDelayed(delay: Double? = null) {
	if (this==null) return
	delay?.let {
		// Even a delay of 0.0 posts to a Handler, so the change waits for a later turn of the
		// calling thread's loop instead of happening at once.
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
 * Counts characters after trimming: "  ab " gives 2, and a null view or text gives 0.
 */
fun TextView?.getTrimmedLength(): Int=this?.text?.toString()?.trim()?.toString()?.length ?: 0

fun TextView?.getFormattedText(): String = this?.text?.toString()?.formatValue()?:""

object ViewVisibility {
	@JvmStatic fun hideDelayed(view: View?, delay: Double? = null) = view.hideDelayed(delay)
	@JvmStatic fun showDelayed(view: View?, delay: Double? = null) = view.showDelayed(delay)
	@JvmStatic fun makeInvisibleDelayed(view: View?, delay: Double? = null) = view.makeInvisibleDelayed(delay)
	@JvmStatic fun showOrHide(view: View?, flag: Boolean = true, delay: Double? = null) = view.showOrHide(flag, delay)
	@JvmStatic fun getTrimmedLength(view: TextView?) = view.getTrimmedLength()
	@JvmStatic fun getFormattedText(view: TextView?) = view.getFormattedText()
	@JvmStatic fun formattedText(view: TextView?) = view.getFormattedText()
}

/**
 * No delay is passed, so the change is immediate.
 */
fun TextView?.showError() = showDelayed()

fun TextView?.clearError() = hideDelayed()
