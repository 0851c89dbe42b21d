package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_dashboard_medium. The point card is mapped by PointItemBinding, written
 * for this layout.
 */
public class DashboardMediumBinding extends PointItemBinding {

    public DashboardMediumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
