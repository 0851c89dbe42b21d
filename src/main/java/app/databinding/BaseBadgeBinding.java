/*
 * Abstract binding holder that publishes four views of a badge row as public final fields. A
 * subclass hands the views to the protected constructor, which first passes the root view and
 * local field count to ViewDataBinding and then stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBadgeBinding extends ViewDataBinding  {

    public final LinearLayout badgeLayout;
    public final ImageView badgeIcon;
    public final TextView badgeTitle;
    public final TextView badgeCount;

    protected BaseBadgeBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout badgeLayout,  ImageView badgeIcon,  TextView badgeTitle,  TextView badgeCount, ImageView optionArrow) {
        super(bindingComponent, view, localFieldCount);
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
        this.badgeTitle = badgeTitle;
        this.badgeCount = badgeCount;
    }
}
