/*
 * Holds the six views of a mission row as public final fields, which a subclass fills by passing
 * the views it has found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a mission row: its icon, title, description, progress bar, range and status texts.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final ProgressBar horizontalProgressBar;

    @NonNull
    public final TextView tvMinMax;

    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments map to fields by position, so two TextViews in swapped order would compile but
     * bind the wrong views; subclasses must keep this parameter order.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView tvTitle,
            TextView tvDescription,
            ProgressBar horizontalProgressBar,
            TextView tvMinMax,
            TextView tvStatus) {
        // The superclass runs first; the finals are then set once and cannot change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.horizontalProgressBar = horizontalProgressBar;
        this.tvMinMax = tvMinMax;
        this.tvStatus = tvStatus;
    }
}
