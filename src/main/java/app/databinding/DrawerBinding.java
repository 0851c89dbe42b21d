package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_drawer. The drawer shows the same views and models as the profile binding,
 * so it maps and binds them through ProfileBinding.
 */
public class DrawerBinding extends ProfileBinding {

    public DrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
