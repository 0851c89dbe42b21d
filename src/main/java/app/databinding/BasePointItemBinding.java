/*
 * Abstract binding base for a point item that keeps two image views and two text views as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePointItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView actionView;
    public final TextView tvPoint;
    public final TextView tvTitle;

    /**
     * pointText and titleText are stored as tvPoint and tvTitle; all four views are positional, so
     * subclasses must pass them in this exact order.
     */
    protected BasePointItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imageView
            , final ImageView actionView
            , final TextView pointText
            , final TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionView = actionView;
        this.tvPoint = pointText;
        this.tvTitle = titleText;
    }

}
