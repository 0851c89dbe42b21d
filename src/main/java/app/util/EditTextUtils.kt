/*
 * Connects EditText fields to keyboard actions and input filters. setImeActionListener maps the
 * editor action ID, or a hardware Enter key event, onto an ImeAction and reports it to the
 * listener; the extension and the EditTextUtils and ImeActionUtils objects only forward to it. The
 * filter setters install filters that reject any insertion containing surrogate or other-symbol
 * characters, with a length cap for IMEI and invoice fields.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun setImeActionListener(
	editText: EditText,
	actionListener: ImeActionListener,
	imeOptions: Int?
) {
	if (imeOptions!=null) editText.imeOptions=imeOptions
	editText.setOnEditorActionListener  { _, actionId, event ->
		// some additional fail-safe check
		if (event!=null && event.keyCode==KeyEvent.KEYCODE_ENTER) {
			actionListener.onImeAction(ImeAction.ENTER)
		} else if (actionId==EditorInfo.IME_ACTION_DONE) {
			actionListener.onImeAction(ImeAction.DONE)
		} else if (actionId==EditorInfo.IME_ACTION_NEXT) {
			actionListener.onImeAction(ImeAction.NEXT)
		} else if (actionId==EditorInfo.IME_ACTION_GO) {
			actionListener.onImeAction(ImeAction.GO)
		} else if (actionId==EditorInfo.IME_ACTION_NONE) {
			actionListener.onImeAction(ImeAction.NONE)
		} else if (actionId==EditorInfo.IME_ACTION_PREVIOUS) {
			actionListener.onImeAction(ImeAction.PREV)
		} else if (actionId==EditorInfo.IME_ACTION_SEARCH) {
			actionListener.onImeAction(ImeAction.SEARCH)
		} else if (actionId==EditorInfo.IME_ACTION_SEND) {
			actionListener.onImeAction(ImeAction.SEND)
		}
		// Returning false leaves the event unconsumed, so the editor's default handling of the
		// action still runs.
		false
	}
}

fun EditText.disabledEmojiImei() {
	// Assigning filters replaces any already on the field, including a length limit from layout;
	// here the cap is 20 characters.
	filters=arrayOf<InputFilter>(ImeiFilter, InputFilter.LengthFilter(20))
}

fun EditText.disabledEmojiInvoice() {
	filters=arrayOf<InputFilter>(InvoiceFilter, InputFilter.LengthFilter(30))
}

/**
 * No length filter is added, so after this the field has no length cap.
 */
fun EditText.disabledEmoji() {
	filters=arrayOf<InputFilter>(
		EmojiFilter
	)
}

private object EmojiFilter : InputFilter {
	override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
		dstart: Int, dend: Int): String? {
		for (i in start until end) {
			val type=Character.getType(source[i])
			// Characters outside the Basic Multilingual Plane arrive as surrogate pairs, so emoji
			// are caught here; one matching character drops the whole inserted text, since ""
			// replaces the full source range, while null keeps it unchanged.
			if (type==Character.SURROGATE.toInt() || type==Character.OTHER_SYMBOL.toInt()) {
				return ""
			}
		}
		return null
	}
}

private object ImeiFilter : InputFilter {
	override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
		dstart: Int, dend: Int): String? {
		for (i in start until end) {
			val type=Character.getType(source[i])
			if (type==Character.SURROGATE.toInt() || type==Character.OTHER_SYMBOL.toInt()) {
				return ""
			}
		}
		return null
	}
}

private object InvoiceFilter : InputFilter {
	override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
		dstart: Int, dend: Int): String? {
		for (i in start until end) {
			val type=Character.getType(source[i])
			if (type==Character.SURROGATE.toInt() || type==Character.OTHER_SYMBOL.toInt()) {
				return ""
			}
		}
		return null
	}
}

@JvmName("setImeActionListenerOn")
fun EditText.setImeActionListener(actionListener: ImeActionListener, imeOptions: Int?) =
	setImeActionListener(this, actionListener, imeOptions)

/**
 * The IMEI filter plus a text watcher and the field's IME action.
 */
fun EditText.applyImeiFilter(watcher: TextWatcher, imeOptions: Int) {
	disabledEmojiImei()
	addTextChangedListener(watcher)
	this.imeOptions = imeOptions
}

object EditTextUtils {
	@JvmStatic fun textOf(editText: EditText?) = editText?.text?.toString() ?: ""
	@JvmStatic fun setImeActionListener(editText: EditText, actionListener: ImeActionListener, imeOptions: Int?) =
		app.util.setImeActionListener(editText, actionListener, imeOptions)
}

object ImeActionUtils {
	@JvmStatic fun setOnImeActionListener(editText: EditText, actionListener: ImeActionListener, imeOptions: Int?) =
		setImeActionListener(editText, actionListener, imeOptions)
}
