/*
 * Holds typed references to a dialog layout's input field, content text, error text and negative
 * and positive text buttons, assigned once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtInput;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvNegative;
    @NonNull
    public final android.widget.TextView tvPositive;


    /**
     * The button-row LinearLayout is accepted as the first view argument but is not stored, so
     * callers can reach only the five fields above.
     */
    protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentButton
        , android.widget.EditText edtInput
        , android.widget.TextView tvContent
        , android.widget.TextView tvError
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInput = edtInput;
        this.tvContent = tvContent;
        this.tvError = tvError;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }


}
