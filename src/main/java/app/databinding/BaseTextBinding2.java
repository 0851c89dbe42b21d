/*
 * Holds the single TextView of a one-text row in a public final field for a layout-specific
 * subclass; the class declares no variables, so callers set the text themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with one text.
 */
public abstract class BaseTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView text;

    protected BaseTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
