/*
 * Maps a price row layout into PriceItemBinding, with the root in slot 0 and five id'd views in
 * slots 1 to 5. The views are passed to the superclass in its parameter order. No data is bound,
 * so each rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PriceItemBindingImpl extends PriceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Id to slot: tv_name 1, content_baht 2, tv_price 3, content_date 4, tv_date 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.tv_name, 1);
        viewsWithIds.put(com.xl.app.R.id.content_baht, 2);
        viewsWithIds.put(com.xl.app.R.id.tv_price, 3);
        viewsWithIds.put(com.xl.app.R.id.content_date, 4);
        viewsWithIds.put(com.xl.app.R.id.tv_date, 5);
    }
    private long dirtyFlags = -1L;

    public PriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private PriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature: inner layouts from slots 2 and 4, the root from
        // 0, then date 5, name 1 and price 3. Swapping two TextView slots would still compile but
        // would wire the wrong text to each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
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
        // Clearing the flag is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
