package app.util

/**
 * Receives the editor action reported by setImeActionListener. Listeners override either name:
 * onImeAction (what setImeActionListener calls) forwards to onAction by default.
 */
interface ImeActionListener {
	fun onImeAction(action: ImeAction) = onAction(action)
	fun onAction(action: ImeAction) {}
}
