/*
 * Binds a dialog layout with a CardView root, a LinearLayout and three text views, and has no
 * variables or binding expressions. The views are resolved into a five-slot array through
 * mapBindings and viewIdMap and passed to TextViewsBinding, while the root card stays in a private
 * field. The dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ContentDialogBinding extends TextViewsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_content, 1);
        viewIdMap.put(R.id.content_button, 2);
        viewIdMap.put(R.id.tv_negative, 3);
        viewIdMap.put(R.id.tv_positive, 4);
    }

    private long dirtyFlags = -1L;

    /**
     * Kept here because slot 0 is not among the views handed to the superclass constructor.
     */
    private final CardView cardView;

    public ContentDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root card at 0 and the four mapped ids at 1 to 4.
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

    private ContentDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Slot 2, the LinearLayout, comes first in TextViewsBinding's parameter order, followed
           // by slots 1, 3 and 4.
           super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root.
        this.cardView.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
