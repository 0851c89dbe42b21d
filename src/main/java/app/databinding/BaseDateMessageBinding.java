/*
 * Abstract binding base for a dated message item: it keeps the card, image views, text views and
 * comment container as public final fields. It declares two bindable strings, date and display,
 * whose setters a subclass must implement to store the value and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDateMessageBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView tvDate;
    public final TextView tvDisplay;
    public final TextView tvMessage;
    public final ImageView image;
    public final LinearLayout tvComment;

    // bindings
    protected String date;
    public abstract void setDate(String date);
    protected String display;
    public abstract void setDisplay(String display);

    /**
     * Arguments arrive in a fixed positional order that subclasses must match; contentComment is
     * stored in tvComment, and the imageView argument is stored in both imageView and image.
     */
    protected BaseDateMessageBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CardView cardView
            , final ConstraintLayout constraintLayout
            , final LinearLayout contentComment
            , final ImageView imageView
            , final ImageView line
            , final TextView textView
            , final TextView tvDate
            , final TextView tvDisplay
            , final TextView tvMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.tvDate = tvDate;
        this.tvDisplay = tvDisplay;
        this.tvMessage = tvMessage;
        this.image = imageView;
        this.tvComment = contentComment;
    }

}
