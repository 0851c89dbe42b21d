/*
 * Gives the mission alert binding subclass typed, final handles on the dialog's image, texts,
 * button row and positive button. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding. It then stores the five views passed in by the subclass, in the
 * same order as its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the mission alert dialog: an image, a title, a content text and a positive button in
 * its button row.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final LinearLayout contentButton;

    @NonNull
    public final TextView tvPositive;

    /**
     * tvTitle, tvContent and tvPositive are all TextViews, so swapping them in a call would still
     * compile.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img,
            TextView tvTitle,
            TextView tvContent,
            LinearLayout contentButton,
            TextView tvPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.contentButton = contentButton;
        this.tvPositive = tvPositive;
    }
}
