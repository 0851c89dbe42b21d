package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_ixdavex. Its date, month filter, list and status views are mapped by
 * MonthFilterBinding, written for this layout.
 */
public class IxdavexBinding extends MonthFilterBinding {

    public IxdavexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
