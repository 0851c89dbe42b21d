/*
 * Binds a web page layout whose ConstraintLayout root includes a toolbar layout alongside a
 * FlowLayout and a WebView, and forwards the viewModel variable to the included ToolbarBinding.
 * setViewModel stores the value, sets its dirty bit and schedules a rebind. executeBindings then
 * hands the value to the toolbar and runs the toolbar's own pending bindings. invalidateAll and
 * hasPendingBindings also reach into the toolbar, so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class WebPageBinding extends BaseWebPageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Four slots; setIncludes places layout_toolbar inside the root (slot 0) and puts its
        // binding at slot 1, which the constructor casts to ToolbarBinding.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] { R.layout.layout_toolbar});
        viewIdMap = new android.util.SparseIntArray();
        // Only flow_layout and web_view are found by id, at slots 2 and 3.
        viewIdMap.put(R.id.flow_layout, 2);
        viewIdMap.put(R.id.web_view, 3);
    }

    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(final ViewAccessGuard viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel as changed; 0x4 is used for full invalidation.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public WebPageBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    /**
     * This method invalidates flag fields (including condition variables) that could
     * change layout and invalidates all binding fields. For binding fields, if that binding
     * is a ViewDataBinding, invalidateAll will recursively call the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls within the 0x6 mask, so the next pass hands the current viewModel, null if
            // never set, to the toolbar; invalidating the toolbar too marks its own bindings
            // pending.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding or the included toolbar binding has pending bindings,
     * else returns {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private WebPageBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Slot 1 holds the included ToolbarBinding object rather than a view.
           super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (FlowLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (WebView) bindings[3]
            );
        // root is the superclass field set from slot 0; its tag is cleared after mapBindings has
        // read it.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setViewModel call during this
            // pass sets its bit again and is not lost.
            this.dirtyFlags = 0;
        }
        ViewAccessGuard viewModel = this.viewModel;

        // After only setViewModel, the flags are 0x2 and 0x2 & 0x6 is 2, so the toolbar gets the
        // new model; the constructor's 0x4 also reaches this branch.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setModel(viewModel);
        }
        // Runs on every pass, so the toolbar's own pending bindings are applied in the same pass
        // as this one.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // viewModel is set only through setViewModel; every id is rejected here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
