/*
 * Immutable code and label pair, set only through the constructor.
 */
package app.model3

class CodeLabel(
    val code: String? = null,
    val label: String? = null
) : BaseSession()
