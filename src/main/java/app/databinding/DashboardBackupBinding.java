package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_dashboard_backup, the earlier dashboard layout. Its views and models are
 * mapped and bound by HomeBinding, written for this layout.
 */
public class DashboardBackupBinding extends HomeBinding {

    public DashboardBackupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
