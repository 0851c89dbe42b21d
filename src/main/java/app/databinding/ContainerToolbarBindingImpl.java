/*
 * Binds a layout that includes a toolbar sub-layout, a status page and a container frame, and
 * passes the model down to the included toolbar binding. setModel stores the model and raises bit
 * 0x2. invalidateAll raises bit 0x4 and also invalidates the toolbar. executeBindings takes and
 * clears the flags under the lock, gives the model to the toolbar when either bit is set, then
 * runs the toolbar's own pending bindings. The binding counts as pending while either its own
 * flags or the toolbar still have work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContainerToolbarBindingImpl extends BaseMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots: the root at 0, the included toolbar's binding at 1, the status page at 2 and
        // the container at 3; the include sits under the view at slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {com.xl.app.R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.status_page, 2);
        viewsWithIds.put(com.xl.app.R.id.container, 3);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long dirtyFlags = -1L;

    public ContainerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ContainerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[1]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[2]
            );
        // Clears the tag that mapBindings read on this view, so the view is not matched again.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x2 bit; executeBindings reacts to 0x4 exactly as it does
                // to 0x2 because it tests both through the 0x6 mask.
                dirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its views also rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.user.ViewAccessGuard Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setModel that arrives during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.user.ViewAccessGuard model = mModel;
        // Example: right after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // toolbar gets the model; after only setModel, 0x2 & 0x6 = 0x2 has the same effect. A null
        // model is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
                toolbar.setModel(model);
        }
        // Runs after the model hand-off, so the toolbar binds with the new model in this same
        // pass.
        executeBindingsOn(toolbar);
    }
}
