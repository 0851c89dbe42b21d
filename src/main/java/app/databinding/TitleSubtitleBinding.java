package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog with two actions in a button row: titleView is the first (negative) action and
 * subtitleView the second (positive) one. The row and the dialog's title are passed in but not
 * kept.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout contentButton, TextView titleView,
                                   TextView subtitleView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
