/*
 * Declares the data-binding base for the progress dialog layout. It holds the layout's single
 * ProgressBar as a final non-null field, which the constructor fills after passing the binding
 * component, root view and field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_progress_app: one progress bar in a ConstraintLayout.
 */
public abstract class DialogProgressAppBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    protected DialogProgressAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }
}
