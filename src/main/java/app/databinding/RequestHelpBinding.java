package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_request_help. The message row is mapped by CommentItemBinding, written
 * for this layout.
 */
public class RequestHelpBinding extends CommentItemBinding {

    public RequestHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
