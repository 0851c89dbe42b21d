/*
 * Binds a panel with a LinearLayout root and four text views with the ids btn_remove_photo,
 * btn_camera, btn_pick_library and btn_cancel, and has no variables or expressions. The views are
 * resolved into a five-slot array through mapBindings and viewIdMap and passed, together with the
 * root, to StatusBinding2. The dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class PhotoPickerBinding extends StatusBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Ids map to slots 1 to 4; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.btn_remove_photo, 1);
        viewIdMap.put(R.id.btn_camera, 2);
        viewIdMap.put(R.id.btn_pick_library, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }

    private long dirtyFlags = -1L;

    public PhotoPickerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0 plus the four mapped views.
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

    private PhotoPickerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Slot order differs from the superclass's parameter order: btn_camera (2), btn_cancel
           // (4), btn_pick_library (3), btn_remove_photo (1), and last the root LinearLayout (0).
           super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
            );
        // Clears the tag on panelLayout, a view held by StatusBinding2, after mapBindings has read
        // the tags.
        this.panelLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
