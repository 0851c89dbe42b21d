/*
 * Abstract binding base for a dialog with a title, content text, a button row and negative and
 * positive texts; its constructor forwards only the binding component, root view and local field
 * count to ViewDataBinding and keeps no view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

    protected BaseDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout contentButton,
                                TextView tvContent,
                                TextView tvNegative,
                                TextView tvPositive,
                                TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
