/*
 * Abstract binding base for a card layout that keeps the image view and the content and title text
 * views as public final fields, set once when a subclass passes in the views it resolved from its
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected BaseCardImageBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CardView cardView
            , final ImageView imageView
            , final TextView contentText
            , final TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tvContent = contentText;
        this.tvTitle = titleText;
    }

}
