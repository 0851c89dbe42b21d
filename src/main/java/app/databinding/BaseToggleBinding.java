/*
 * Abstract base for an expandable row binding. It stores the row's root, icon and label views and
 * holds a boxed expanded flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleBinding extends ViewDataBinding {
    
    protected Boolean expanded;

    public final ConstraintLayout rootLayout;
    public final ImageView imgIcon;
    public final TextView tvLabel;

    protected BaseToggleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgIcon = imgIcon;
        this.tvLabel = tvLabel;
    }
    /**
     * Subclasses implement this to store the flag. The base declares no binding pass of its own,
     * so each subclass decides how the flag reaches the icon and label.
     */
    public abstract void setExpanded(Boolean expanded);
}
