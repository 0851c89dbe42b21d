/*
 * Holds the views of a claim detail block for a layout-specific subclass, which finds them in the
 * layout and passes twenty of them to the constructor. Only the ten texts, a label and a value for
 * each of the five rows, are stored as public final fields. The class declares no variables, so
 * the screen fills the values itself through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a claim detail row: msisdn, IMEI, product, submission date and status, each a label
 * with its value. The row containers and colons are passed in but not kept.
 */
public abstract class BaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvImei;

    @NonNull
    public final TextView tvImeiValue;

    @NonNull
    public final TextView tvMsisdn;

    @NonNull
    public final TextView tvMsisdnValue;

    @NonNull
    public final TextView tvProduct;

    /**
     * The product's value text is named tvProductDetailValue, not following the tvXxxValue pattern
     * of the other four rows, so code pairing labels with values must use this name.
     */
    @NonNull
    public final TextView tvProductDetailValue;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final TextView tvSubmissionDate;

    @NonNull
    public final TextView tvSubmissionDateValue;

    /**
     * Arguments are matched by position only; the last ten are all TextViews, so swapping two of
     * them still compiles and stores the wrong view in a field.
     */
    protected BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contenImei,
            LinearLayout contenMsisdn,
            LinearLayout contenProduct,
            LinearLayout contenStatus,
            LinearLayout contenSubmissionDate,
            TextView tvColon1,
            TextView tvColon2,
            TextView tvColon3,
            TextView tvColon4,
            TextView tvColon5,
            TextView tvImei,
            TextView tvImeiValue,
            TextView tvMsisdn,
            TextView tvMsisdnValue,
            TextView tvProduct,
            TextView tvProductDetailValue,
            TextView tvStatus,
            TextView tvStatusValue,
            TextView tvSubmissionDate,
            TextView tvSubmissionDateValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvImei = tvImei;
        this.tvImeiValue = tvImeiValue;
        this.tvMsisdn = tvMsisdn;
        this.tvMsisdnValue = tvMsisdnValue;
        this.tvProduct = tvProduct;
        this.tvProductDetailValue = tvProductDetailValue;
        this.tvStatus = tvStatus;
        this.tvStatusValue = tvStatusValue;
        this.tvSubmissionDate = tvSubmissionDate;
        this.tvSubmissionDateValue = tvSubmissionDateValue;
    }
}
