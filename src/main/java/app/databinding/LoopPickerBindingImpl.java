/*
 * Maps a picker layout into LoopPickerBinding, with the root LinearLayout in slot 0 and the wheel,
 * cancel and confirm views in slots 1 to 3. No variables are bound. Construction schedules one
 * rebind, and that rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoopPickerBindingImpl extends LoopPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Id to slot: loopView 1, btn_cancel 2, btn_confirm 3; the root reaches slot 0 through its
        // layout tag.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.loopView, 1);
        viewsWithIds.put(com.xl.app.R.id.btn_cancel, 2);
        viewsWithIds.put(com.xl.app.R.id.btn_confirm, 3);
    }
    /**
     * -1L keeps the binding pending until invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public LoopPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LoopPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 2 and 3 for the
        // buttons, the root at 0, then the wheel at 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weigan.loopview.LoopView) bindings[1]
            );

        // The root here is contentLayout, so this clears the root's binding tag.
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind; with no variables it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
