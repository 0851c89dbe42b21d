package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_comment_reply. The reply row is mapped by ProfileItemBindingImpl,
 * written for this layout.
 */
public class CommentReplyBinding extends ProfileItemBindingImpl {

    public CommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
