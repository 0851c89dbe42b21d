/*
 * Concrete binding for the main screen layout: mapBindings fills twelve slots, including the
 * included toolbar binding in slot 1, and the private constructor hands them to TabsBinding.
 * Unlike its siblings it carries state: setTabModel stores a ViewAccessGuard and raises a dirty
 * bit, and executeBindings passes that model to tabNavigator and then runs the navigator's own
 * bindings, so invalidating or checking this binding also reaches the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;
import com.xl.app.R;

public class MainActivityBinding extends TabsBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the same twelve slots; the include sits under slot 0, the root, and its binding
        // fills slot 1, inflated from R.layout.layout_toolbar.
        includes = new IncludedLayouts(12);
        includes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_page, 2);
        viewsWithIds.put(R.id.view_pager, 3);
        viewsWithIds.put(R.id.content_home, 4);
        viewsWithIds.put(R.id.tv_home, 5);
        viewsWithIds.put(R.id.content_reward, 6);
        viewsWithIds.put(R.id.tv_cat, 7);
        viewsWithIds.put(R.id.content_leader, 8);
        viewsWithIds.put(R.id.tv_leader, 9);
        viewsWithIds.put(R.id.content_more, 10);
        viewsWithIds.put(R.id.tv_menu, 11);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout root;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the ToolbarBinding created for the include, not a View.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[6],
                (ToolbarBinding) bindings[1],
                (FlowLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (DisableSwipeViewPager) bindings[3]);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setTabModel(ViewAccessGuard model) {
        this.tabModel = model;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // tabNavigator must already be non-null, since the constructor itself calls this method.
        tabNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Copying and clearing in one locked step means a setTabModel call during this pass sets
        // bit 2 again for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewAccessGuard guard1 = this.tabModel;

        // Mask 6 covers bit 2 from setTabModel and bit 4 from invalidateAll; after construction
        // the flags are 4, and 4 & 6 = 4, so the model is pushed.
        if ((dirtyFlags & 6L) != 0L) {

            this.tabNavigator.setModel(guard1);
        }
        ViewDataBinding.executeBindingsOn(tabNavigator);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (tabNavigator.hasPendingBindings()) {
            return true;
        }

        return false;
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
