package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_leader_list_item. The rank row is mapped by RankItemBinding, written for
 * this layout.
 */
public class LeaderListItemBinding extends RankItemBinding {

    public LeaderListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
