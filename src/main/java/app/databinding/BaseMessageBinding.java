package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a reply row: the author's image and name, the date, the message with its image, and a
 * badge. The display name, message and highlighted flag are its variables.
 */
public abstract class BaseMessageBinding extends ViewDataBinding {

    /**
     * Stays null until setDisplay is called.
     */
    @Nullable
    protected String mDisplay;

    /**
     * Stays null until setMessage is called.
     */
    @Nullable
    protected String mMessage;

    /**
     * Stays null until setHighlighted is called.
     */
    @Nullable
    protected Boolean mHighlighted;

    @NonNull
    public final CardView badge;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDisplay;

    @NonNull
    public final TextView tvMessage;

    protected BaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView badge,
            ConstraintLayout root,
            LinearLayout contentMessage,
            ImageView messageImage,
            ImageView image,
            TextView tvDate,
            TextView tvDisplay,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.root = root;
        this.messageImage = messageImage;
        this.image = image;
        this.tvDate = tvDate;
        this.tvDisplay = tvDisplay;
        this.tvMessage = tvMessage;
    }

    public abstract void setDisplay(@Nullable String mDisplay);

    @Nullable
    public String getDisplay() {
        return mDisplay;
    }

    public abstract void setMessage(@Nullable String mMessage);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setHighlighted(@Nullable Boolean mHighlighted);

    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }
}
