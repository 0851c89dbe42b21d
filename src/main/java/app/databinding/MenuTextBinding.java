package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_menu_text. The menu text is mapped by MenuBindingImpl, written for this
 * layout.
 */
public class MenuTextBinding extends MenuBindingImpl {

    public MenuTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
