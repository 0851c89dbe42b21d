/*
 * Abstract binding base for a comment card that exposes its card, root layout, two image views and
 * three text views as public final fields. It also holds three bindable values, title, enabled and
 * subtitle. Their getters return the stored fields, and their setters are abstract, so a subclass
 * must store each value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCommentBinding2 extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView avatar;
    public final TextView tvDate;
    public final TextView tvMessage;
    public final TextView tvDisplay;

    // bindings
    protected String title;
    public abstract void setTitle(String title);
    protected Boolean enabled;
    public abstract void setEnabled(Boolean enabled);
    protected String subtitle;
    public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return title;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * The View root goes to ViewDataBinding as the layout root, while root1 is stored in the
     * public root field and tvName in tvDisplay; subclasses must pass views in exactly this order.
     */
    protected BaseCommentBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final CardView cardView
            , final ConstraintLayout root1
            , final LinearLayout linearLayout
            , final ImageView icon
            , final ImageView avatar
            , final TextView tvDate
            , final TextView tvMessage
            , final TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.root = root1;
        this.icon = icon;
        this.avatar = avatar;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvDisplay = tvName;
    }

}
