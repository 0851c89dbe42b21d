/*
 * Exposes a dialog's title, body and two button texts to the code that shows the dialog. The
 * button row passed to the constructor is kept only in the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogBinding extends ViewDataBinding {

    // views
    public final TextView tvContent;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvTitle;

    /**
     * The root view is not passed here; the subclass keeps its own reference to it.
     */
    protected DialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout ContentButton
        , TextView ContentText
        , TextView negativeText
        , TextView positiveText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = ContentText;
        this.tvNegative = negativeText;
        this.tvPositive = positiveText;
        this.tvTitle = titleText;
    }
}
