package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_comment_reply. The reply screen's views are mapped and bound by
 * RefreshListBindingImpl, written for this layout.
 */
public class FragmentCommentReplyBinding extends RefreshListBindingImpl {

    public FragmentCommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
