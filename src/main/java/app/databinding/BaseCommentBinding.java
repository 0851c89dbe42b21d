/*
 * Abstract binding base for a comment row: after ViewDataBinding is set up, the constructor keeps
 * the ConstraintLayout, two images and four text views as public final fields. The two
 * LinearLayout containers and the clock and comment icons are taken but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCommentBinding extends ViewDataBinding {

    /**
     * Filled from the root2 argument, because inside the constructor the View parameter already
     * uses the name root and shadows this field.
     */
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView imgProfile;
    public final TextView tvComment;
    public final TextView tvDate;
    public final TextView tvDisplay;
    public final TextView tvMessage;

    protected BaseCommentBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout root2,
                                 LinearLayout contentComment,
                                 LinearLayout contentImage,
                                 ImageView image,
                                 ImageView imgClock,
                                 ImageView imgComment,
                                 ImageView imgProfile,
                                 TextView tvComment,
                                 TextView tvDate,
                                 TextView tvDisplay,
                                 TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);

        this.root = root2;
        this.image = image;
        this.imgProfile = imgProfile;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvDisplay = tvDisplay;
        this.tvMessage = tvMessage;
    }
}
