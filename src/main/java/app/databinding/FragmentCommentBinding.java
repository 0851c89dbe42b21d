package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_comment. The comment screen's views are mapped and bound by
 * PostListBinding, written for this layout.
 */
public class FragmentCommentBinding extends PostListBinding {

    public FragmentCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
