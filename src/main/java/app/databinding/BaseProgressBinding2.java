/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding2 extends ViewDataBinding {

    protected BaseProgressBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
