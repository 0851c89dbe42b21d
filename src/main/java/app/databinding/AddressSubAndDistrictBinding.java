package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_address_sub_and_district. The row text is mapped by TextBinding2,
 * written for this one-text row layout.
 */
public class AddressSubAndDistrictBinding extends TextBinding2 {

    public AddressSubAndDistrictBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
