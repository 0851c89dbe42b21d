package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_inventory_cash_out_confirm. Its texts and submit button are mapped by
 * BankAccountBinding2, written for this layout.
 */
public class CashOutConfirmBinding extends BankAccountBinding2 {

    public CashOutConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
