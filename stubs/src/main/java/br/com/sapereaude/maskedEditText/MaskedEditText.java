// Stand-in for the MaskedEditText library (not served by any registry here): only the members this app calls.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that formats what is typed with a mask such as "#### #### #### ####": each '#'
 * takes one typed character and the other mask characters are inserted by the field itself.
 * The mask comes from the layout attribute app:mask or from setMask; getRawText() returns only
 * the typed characters.
 */
public class MaskedEditText extends EditText {
    private static final char PLACEHOLDER = '#';
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private String mask;
    private String rawText = "";
    private boolean formatting;
    /** The typed characters and cursor worked out in onTextChanged, applied in afterTextChanged. */
    private String pendingRaw;
    private int pendingCursor;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new MaskWatcher());
        String maskAttr = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "mask");
        setMask(maskAttr);
    }

    public void setMask(String mask) {
        this.mask = mask == null || mask.isEmpty() ? null : mask;
        Editable text = getText();
        if (text != null) {
            reformat(text, text.length());
        }
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters without the mask's own characters (the whole text when there is no mask). */
    public String getRawText() {
        if (mask == null) {
            Editable text = getText();
            return text == null ? "" : text.toString();
        }
        return rawText;
    }

    private boolean isLiteral(int maskIndex) {
        return mask.charAt(maskIndex) != PLACEHOLDER;
    }

    /** The typed characters in a text laid out like the mask from its start; extra characters are dropped. */
    private String extractRaw(CharSequence text) {
        StringBuilder raw = new StringBuilder();
        int m = 0;
        for (int i = 0; i < text.length() && m < mask.length(); i++) {
            char c = text.charAt(i);
            if (isLiteral(m) && c == mask.charAt(m)) {
                m++;
                continue;
            }
            while (m < mask.length() && isLiteral(m)) {
                m++;
            }
            if (m < mask.length()) {
                raw.append(c);
                m++;
            }
        }
        return raw.toString();
    }

    /** Number of typed characters in front of position pos of the formatted text. */
    private int rawIndex(int pos) {
        int count = 0;
        for (int m = 0; m < Math.min(pos, mask.length()); m++) {
            if (!isLiteral(m)) {
                count++;
            }
        }
        return Math.min(count, rawText.length());
    }

    /** The mask filled with raw, up to the last typed character and the literals right after it. */
    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && !raw.isEmpty(); m++) {
            if (isLiteral(m)) {
                out.append(mask.charAt(m));
            } else if (r < raw.length()) {
                out.append(raw.charAt(r++));
            } else {
                break;
            }
        }
        return out.toString();
    }

    /** Position in the formatted text after the count-th typed character (its end after the last one). */
    private int positionAfter(String formatted, int count) {
        if (count >= rawText.length()) {
            return formatted.length();
        }
        int seen = 0;
        for (int m = 0; m < formatted.length() && seen < count; m++) {
            if (!isLiteral(m) && ++seen == count) {
                return m + 1;
            }
        }
        return 0;
    }

    /** Shows raw through the mask and puts the cursor after the cursorRaw-th typed character. */
    private void apply(Editable text, String raw, int cursorRaw) {
        rawText = raw.length() > placeholderCount() ? raw.substring(0, placeholderCount()) : raw;
        String formatted = format(rawText);
        if (!formatted.contentEquals(text)) {
            formatting = true;
            text.replace(0, text.length(), formatted);
            formatting = false;
        }
        setSelection(Math.min(positionAfter(formatted, cursorRaw), text.length()));
    }

    private int placeholderCount() {
        int count = 0;
        for (int m = 0; m < mask.length(); m++) {
            if (!isLiteral(m)) {
                count++;
            }
        }
        return count;
    }

    private void reformat(Editable text, int cursor) {
        if (mask == null) {
            return;
        }
        String raw = extractRaw(text);
        apply(text, raw, extractRaw(text.subSequence(0, Math.max(0, Math.min(cursor, text.length())))).length());
    }

    /**
     * Each edit of the formatted text is turned into an edit of the typed characters: those in the
     * replaced range go, the inserted ones come in at that place, and the mask is laid over again.
     */
    private class MaskWatcher implements TextWatcher {
        private int rawStart;
        private int rawEnd;
        private boolean wholeText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (formatting || mask == null) {
                return;
            }
            wholeText = start == 0 && count == s.length();
            rawStart = rawIndex(start);
            rawEnd = rawIndex(start + count);
            // Backspace over a mask character alone removes the typed character before it.
            if (count > 0 && after == 0 && rawStart == rawEnd && rawStart > 0) {
                rawStart--;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (formatting || mask == null) {
                return;
            }
            CharSequence inserted = s.subSequence(start, start + count);
            String typed = wholeText ? extractRaw(inserted) : inserted.toString();
            String raw = rawText.substring(0, rawStart) + typed + rawText.substring(rawEnd);
            pendingRaw = raw;
            pendingCursor = rawStart + typed.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting || mask == null || pendingRaw == null) {
                return;
            }
            String raw = pendingRaw;
            pendingRaw = null;
            apply(s, raw, pendingCursor);
        }
    }
}
