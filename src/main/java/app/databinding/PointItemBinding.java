/*
 * Binds a point item layout with a FrameLayout root, an image, a title, an action view and a point
 * text, and has no variables or binding expressions. The views are resolved into a five-slot array
 * through mapBindings and viewIdMap and passed to BasePointItemBinding in its parameter order. The
 * root stays in a private field, and the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class PointItemBinding extends BasePointItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Ids map to slots 1 to 4; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_action, 3);
        viewIdMap.put(R.id.tv_point, 4);
    }

    private long dirtyFlags = -1L;

    private final FrameLayout root;

    public PointItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root plus the four mapped ids; the count must exceed the highest slot.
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

    private PointItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Slot 3, the tv_action view, is cast to ImageView and becomes actionView, so the
           // layout must declare it as an ImageView or this cast throws ClassCastException; slots
           // 4 and 2 become tvPoint and tvTitle.
           super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
            );
        this.root = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.root.setTag(null);

        setRootTag(root);
        // Queues the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
