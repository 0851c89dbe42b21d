/*
 * Maps a tab layout into TabContentBinding, with a ConstraintLayout root in slot 0 and seven id'd
 * views in slots 1 to 7. The root is kept privately. The content layout and the coming-soon text
 * are passed to the superclass but not stored there. No data is bound, so each rebind only resets
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabContentBindingImpl extends TabContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Id to slot: content_tab 1, recycler_view_main_menu 2, tv_coming_soon 3,
        // recycler_view_menu 4, status_page 5, swipeRefresh 6, recyclerView 7.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.content_tab, 1);
        viewsWithIds.put(com.xl.app.R.id.recycler_view_main_menu, 2);
        viewsWithIds.put(com.xl.app.R.id.tv_coming_soon, 3);
        viewsWithIds.put(com.xl.app.R.id.recycler_view_menu, 4);
        viewsWithIds.put(com.xl.app.R.id.status_page, 5);
        viewsWithIds.put(com.xl.app.R.id.swipeRefresh, 6);
        viewsWithIds.put(com.xl.app.R.id.recyclerView, 7);
    }
    /**
     * -1L keeps the binding pending until invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private TabContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: content 1, plain list 7, main-menu list 2,
        // menu list 4, status page 5, swipe container 6, coming-soon text 3. Swapping two
        // RecyclerView slots would compile but wire the wrong list to each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Kept here because the superclass takes no root parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Clearing the flag is the whole rebind; hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
