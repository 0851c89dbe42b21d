/*
 * Abstract holder for the eleven views of the bank-account form: a bank-name container, three text
 * inputs (account number, account name, email), a bank-name label, four per-field error labels, a
 * submit label and a title. A concrete binding finds the views and passes them in once through the
 * constructor. The fields are public and final, so screen code reads them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentBankName;
    @NonNull
    public final EditText edtAccountNumber;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtNameOfAccount;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvErrorAccountNumber;
    @NonNull
    public final TextView tvErrorBankName;
    @NonNull
    public final TextView tvErrorEmail;
    @NonNull
    public final TextView tvErrorNameOfAccount;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field order, and subclasses must pass views in exactly this
     * order. The compiler checks only types, so any two of the seven TextView or three EditText
     * parameters can be swapped without an error.
     */
    protected BankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout contentBankName, EditText edtAccountNumber,
                            EditText edtEmail, EditText edtNameOfAccount, TextView tvBankName,
                            TextView tvErrorAccountNumber, TextView tvErrorBankName,
                            TextView tvErrorEmail, TextView tvErrorNameOfAccount, TextView tvSubmit,
                            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBankName = contentBankName;
        this.edtAccountNumber = edtAccountNumber;
        this.edtEmail = edtEmail;
        this.edtNameOfAccount = edtNameOfAccount;
        this.tvBankName = tvBankName;
        this.tvErrorAccountNumber = tvErrorAccountNumber;
        this.tvErrorBankName = tvErrorBankName;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorNameOfAccount = tvErrorNameOfAccount;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

}
