package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Root LinearLayout of activity_route_container with an included toolbar binding. The view model
 * set here is passed on to that toolbar.
 */
public class ToolbarFrameImpl extends ToolbarFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 and its binding fills slot 1. With status_page at 2 and
        // container at 3, mapBindings needs 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {com.xl.app.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xl.app.R.id.status_page, 2);
        sViewsWithIds.put(com.xl.app.R.id.container, 3);
    }
    private long mDirtyFlags = -1L;

    public ToolbarFrameImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarFrameImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[1]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so a full invalidate sends the
                // view model to the toolbar again.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state and has to be invalidated on its own.
        if (toolbar != null) {
            toolbar.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        return toolbar != null && toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.user.ViewAccessGuard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.user.ViewAccessGuard viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && toolbar != null) {
                toolbar.setModel(viewModel);
        }
        // Runs after toolbar.setModel so the toolbar applies the new view model in this same pass.
        if (toolbar != null) {
            executeBindingsOn(toolbar);
        }
    }
}
