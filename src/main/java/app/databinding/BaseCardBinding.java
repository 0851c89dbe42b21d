/*
 * Abstract data-binding holder that exposes three views of one layout, a ConstraintLayout, an
 * ImageView and a CardView, as public final fields that a concrete subclass fills once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CardView cardLayout;

    /**
     * The super call receives the component, root view and observed-field count; the view fields
     * are final, so they never change after this call.
     */
    protected BaseCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull CardView cardView, @NonNull ConstraintLayout layoutRoot, @NonNull ImageView imgIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imgIcon = imgIcon;
        this.cardLayout = cardView;
    }
}
