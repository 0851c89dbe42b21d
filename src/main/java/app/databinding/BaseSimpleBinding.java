/*
 * Abstract binding base that keeps only the title TextView. The ImageView passed to the
 * constructor is not stored, so a subclass that needs it must hold it itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
    

    public final TextView tvTitle;

    protected BaseSimpleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
