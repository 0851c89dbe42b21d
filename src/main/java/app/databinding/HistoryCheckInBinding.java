package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_history_check_in. Its list, status page and refresh views are mapped by
 * SwipeRecyclerBindingImpl, written for this layout.
 */
public class HistoryCheckInBinding extends SwipeRecyclerBindingImpl {

    public HistoryCheckInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
