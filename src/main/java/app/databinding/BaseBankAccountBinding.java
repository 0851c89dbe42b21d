/*
 * Holds the views of the cash-out confirmation screen for a layout-specific subclass, which finds
 * them in the inflated layout and passes them to the constructor. Seven of them are stored in
 * public final fields that screen code reads and writes directly. With no variables and no
 * executeBindings of its own, it leaves filling the point, amount and bank details to the subclass
 * or the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the cash-out confirmation: the point and amount, the bank account details and the
 * confirm button. The title is passed in but not kept.
 */
public abstract class BaseBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvNameOfAccount;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView btnConfirm;

    protected BaseBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAccountNumber,
            TextView tvAmount,
            TextView tvBankName,
            TextView tvEmail,
            TextView tvNameOfAccount,
            TextView tvPoint,
            TextView btnConfirm,
            TextView tvTitle) {
        // The base is set up first, with the root and the subclass's count of observed fields,
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvEmail = tvEmail;
        this.tvNameOfAccount = tvNameOfAccount;
        this.tvPoint = tvPoint;
        this.btnConfirm = btnConfirm;
    }
}
