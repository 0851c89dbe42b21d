/*
 * Abstract binding for a list row that exposes a content container, an icon and three text views,
 * all mapped and passed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvDateTimeAgo;

    @NonNull
    public final TextView tvMessage;

    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout,
                             LinearLayout llContent, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle,
                             TextView tvValue) {
        // The tvTitle, tvSubtitle and tvValue parameters fill tvDateTime, tvDateTimeAgo and
        // tvMessage, in that order. Callers must therefore pass the date view first and the
        // message view last.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.ivIcon = ivIcon;
        this.tvDateTime = tvTitle;
        this.tvDateTimeAgo = tvSubtitle;
        this.tvMessage = tvValue;
    }

}
