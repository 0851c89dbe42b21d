/*
 * Declares the data-binding base for the banner item layout. It keeps the layout's CardView and
 * the ImageView inside it as final non-null fields, which the constructor sets after handing the
 * component, root and field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the big dashboard banner: one image inside a card.
 */
public abstract class QueueItemBinding5 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    protected QueueItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
