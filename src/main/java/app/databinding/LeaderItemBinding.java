package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_leader_item. The leader row is mapped by RankItemBinding3, written for
 * this layout.
 */
public class LeaderItemBinding extends RankItemBinding3 {

    public LeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
