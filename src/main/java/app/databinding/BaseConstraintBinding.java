/*
 * Holds, for a layout-specific subclass, the two views of a one-text ConstraintLayout screen in
 * public final fields; it declares no variables, so what the text shows is set by the subclass or
 * the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a plain ConstraintLayout screen with one text, as the coming-soon screen.
 */
public abstract class BaseConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvComingSoon;

    protected BaseConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            TextView tvComingSoon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvComingSoon = tvComingSoon;
    }
}
