/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and keeps a single ImageView in the public final image field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageOnlyBinding extends ViewDataBinding {

    public final ImageView image;

    protected BaseImageOnlyBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
