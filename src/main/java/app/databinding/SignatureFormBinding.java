package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Base for the claim detail form: the submission date, invoice and payment values, the list of
 * claim rows, the condition check, the signature pad with its clear icon and the submit button.
 * hintView shows the position that is set as this binding's variable.
 */
public abstract class SignatureFormBinding extends ViewDataBinding {

    /**
     * Stays null until setPosition is called.
     */
    @Nullable
    protected Integer position;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CheckBox cbCondition;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final TextView tvInvoiceNoValue;

    @NonNull
    public final TextView tvPaymentNoValue;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView tvSubmissionDateValue;

    @NonNull
    public final TextView tvSubmit;

    protected SignatureFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClear,
            CheckBox cbCondition,
            RecyclerView recyclerView,
            SignaturePad signaturePad,
            TextView textView,
            TextView textView2,
            TextView tvColon,
            TextView tvColon1,
            TextView tvColon2,
            TextView tvInvoiceNoHint,
            TextView tvInvoiceNoValue,
            TextView tvPaymentNoHint,
            TextView tvPaymentNoValue,
            TextView hintView,
            TextView tvSubmissionDate,
            TextView tvSubmissionDateValue,
            TextView tvSubmit,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = btnClear;
        this.cbCondition = cbCondition;
        this.recyclerView = recyclerView;
        this.signaturePad = signaturePad;
        this.tvInvoiceNoValue = tvInvoiceNoValue;
        this.tvPaymentNoValue = tvPaymentNoValue;
        this.hintView = hintView;
        this.tvSubmissionDateValue = tvSubmissionDateValue;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
