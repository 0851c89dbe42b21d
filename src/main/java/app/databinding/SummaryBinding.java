/*
 * Abstract binding that exposes a root ConstraintLayout and two text views, which a concrete
 * subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvTitle;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout root, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvFirst = tvFirst;
        // The tvSecond parameter is stored as tvTitle, so the second text view passed in becomes
        // the title field.
        this.tvTitle = tvSecond;
    }

}
