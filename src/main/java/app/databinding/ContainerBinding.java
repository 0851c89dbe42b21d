/*
 * Abstract binding that exposes one view, the container's root ConstraintLayout, which a concrete
 * subclass passes to the constructor after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root,
                               FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
