/*
 * Abstract binding base that exposes an icon and a text view as public final fields, with an
 * abstract setActive setter and a protected visible flag for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleTextBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    // values
    protected Boolean visible;

    // Setters
    public abstract void setActive(@Nullable java.lang.Boolean Active);

    /**
     * Subclasses pass the icon before the label; both are stored once and never reassigned.
     */
    protected BaseToggleTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgIcon, @NonNull TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imgIcon;
        this.text = tvLabel;
    }
}
