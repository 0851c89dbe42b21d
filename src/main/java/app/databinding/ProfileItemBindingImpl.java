/*
 * Maps a profile row layout into ProfileItemBinding, with the ConstraintLayout root in slot 0 and
 * five id'd views in slots 1 to 5. No data is bound. Construction schedules one rebind, and that
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileItemBindingImpl extends ProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Id to slot: img_profile 1, tv_display 2, tv_date 3, img_clock 4, tv_message 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.img_profile, 1);
        viewsWithIds.put(com.xl.app.R.id.tv_display, 2);
        viewsWithIds.put(com.xl.app.R.id.tv_date, 3);
        viewsWithIds.put(com.xl.app.R.id.img_clock, 4);
        viewsWithIds.put(com.xl.app.R.id.tv_message, 5);
    }
    private long dirtyFlags = -1L;

    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: root 0, clock 4, profile 1, date 3, display 2,
        // message 5. The two ImageViews share a type, so mixing up their slots would compile but
        // swap the images.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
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
        // Nothing is bound; resetting the flag ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
