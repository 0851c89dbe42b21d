/*
 * Abstract binding base that stores a root LinearLayout and a label TextView as public fields
 * after passing the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    

    public final LinearLayout layoutRoot;
    public final TextView tvLabel;

    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvLabel = tvLabel;
    }
}
