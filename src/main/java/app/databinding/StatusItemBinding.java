/*
 * Holds the icon and two text views of a status item, for code that fills them for each item. The
 * lineActivation view passed to the constructor is not stored, so only the view tree holds it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class StatusItemBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final TextView tvName;
    public final TextView tvPoints;

    /**
     * Arguments come in a fixed order: image, line, title, subtitle; titleText becomes tvName and
     * subtitleText becomes tvPoints.
     */
    protected StatusItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView imgStatus
        , View lineActivation
        , TextView titleText
        , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imgStatus;
        this.tvName = titleText;
        this.tvPoints = subtitleText;
    }
}
