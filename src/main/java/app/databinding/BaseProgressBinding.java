/*
 * Abstract binding base whose constructor only forwards the binding component, root and
 * observed-field count, keeping no view reference, not even the ProgressBar it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    

    protected BaseProgressBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
