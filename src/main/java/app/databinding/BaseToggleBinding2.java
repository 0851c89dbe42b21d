package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a labelled toggle with icons on both sides.
 */
public abstract class BaseToggleBinding2 extends ViewDataBinding  {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelText;
    protected Boolean visible;

    protected BaseToggleBinding2(Object bindingComponent, View view, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setVisible(Boolean Visible);
}
