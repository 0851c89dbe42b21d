/*
 * Maps a list screen layout into SwipeRecyclerBinding, with a ConstraintLayout root in slot 0 and
 * a swipe-refresh container, status page, card and RecyclerView in slots 1 to 4. The root is kept
 * privately, and the card is passed on but not stored by the superclass. No data is bound, so each
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Id to slot: swipeRefresh 1, status_page 2, card_view 3, recyclerView 4; the root reaches
        // slot 0 through its layout tag.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.swipeRefresh, 1);
        viewsWithIds.put(com.xl.app.R.id.status_page, 2);
        viewsWithIds.put(com.xl.app.R.id.card_view, 3);
        viewsWithIds.put(com.xl.app.R.id.recyclerView, 4);
    }
    /**
     * -1L keeps the binding pending until invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SwipeRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private SwipeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: card from slot 3, RecyclerView from 4,
        // status page from 2, swipe container from 1. A wrong slot here fails at the cast, not at
        // compile time.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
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
        // Clearing the flag ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
