/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding; it declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    protected BaseImageTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imageView
            , final TextView firstText
            , final TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
