package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_holder_knowledge. The card's image, title and content are mapped by
 * CardItemBinding, written for this layout.
 */
public class KnowledgeBinding extends CardItemBinding {

    public KnowledgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
