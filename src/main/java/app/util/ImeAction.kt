/*
 * Keyboard actions that setImeActionListener reports to its ImeActionListener.
 */
package app.util

enum class ImeAction{
	DONE,
	ENTER,
	SEARCH,
	NEXT,
	PREV,
	GO,
	SEND,
	NONE
}
