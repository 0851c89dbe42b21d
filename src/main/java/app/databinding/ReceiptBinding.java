/*
 * Abstract binding for a layout with four text views and a content container. A concrete subclass
 * passes them in once, and they are exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    /**
     * The LinearLayout comes second, between tvFirst and tvSecond. Subclasses must keep that
     * order, because the four TextView parameters can be swapped without a compile error.
     */
    protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirst,
                             LinearLayout llContent, TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.llContent = llContent;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

}
