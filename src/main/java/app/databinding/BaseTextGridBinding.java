package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a grid of text views laid out in two rows. The msisdn and product detail labels and
 * values are public and fixed at construction.
 */
public abstract class BaseTextGridBinding extends ViewDataBinding {

    public final TextView tvMsisdn;
    public final TextView tvMsisdnValue;
    public final TextView tvProductDetail;
    public final TextView tvProductDetailValue;

    protected BaseTextGridBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout row1
            , final LinearLayout row2
            , final TextView textView1
            , final TextView textView2
            , final TextView tvOne
            , final TextView tvTwo
            , final TextView tvThree
            , final TextView tvFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsisdn = tvOne;
        this.tvMsisdnValue = tvTwo;
        this.tvProductDetail = tvThree;
        this.tvProductDetailValue = tvFour;
    }

}
