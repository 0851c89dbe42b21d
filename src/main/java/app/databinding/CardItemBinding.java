/*
 * Binds a card item layout with a ConstraintLayout root, a card, an image and two text views, and
 * has no variables or binding expressions. The public constructor resolves the views into a
 * five-slot array through mapBindings and viewIdMap. The private constructor hands the card, image
 * and texts to BaseCardImageBinding and keeps the root itself, while the dirty flag only tracks
 * whether a pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class CardItemBinding extends BaseCardImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        // Ids map to slots 1 to 4; slot 0 is reserved for the root.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.img, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_content, 4);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public CardItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0 and the four ids from viewIdMap at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    /**
     * This method invalidates flag fields (including condition variables) that could
     * change layout and invalidates all binding fields. For binding fields, if that binding
     * is a ViewDataBinding, invalidateAll will recursively call the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding has pending bindings, else returns {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CardItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Slots are reordered to match BaseCardImageBinding: slot 4, tv_content, goes to
           // contentText and slot 3, tv_title, goes to titleText.
           super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.root.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
