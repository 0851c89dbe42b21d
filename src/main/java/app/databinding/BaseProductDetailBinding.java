/*
 * Abstract binding base for a product detail row that forwards the binding component, root and
 * local field count to ViewDataBinding. It exposes the msisdn label and value, the product detail
 * label and value, and the remove text view as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProductDetailBinding extends ViewDataBinding {

    public final TextView tvMsisdn;
    public final TextView tvMsisdnValue;
    public final TextView tvProductDetail;
    public final TextView tvProductDetailValue;
    public final TextView tvRemove;

    /**
     * The line image and the two colon views come first, ahead of the views stored in fields, so
     * subclasses must follow this order exactly.
     */
    protected BaseProductDetailBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imgLine
            , final TextView tvColon1
            , final TextView tvColon2
            , final TextView tvMsisdn
            , final TextView tvMsisdnValue
            , final TextView tvProductDetail
            , final TextView tvProductDetailValue
            , final TextView tvRemove
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsisdn = tvMsisdn;
        this.tvMsisdnValue = tvMsisdnValue;
        this.tvProductDetail = tvProductDetail;
        this.tvProductDetailValue = tvProductDetailValue;
        this.tvRemove = tvRemove;
    }

}
