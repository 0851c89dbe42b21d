/*
 * Binds a tab screen with an included toolbar layout and two inputs from the base binding: the
 * nullable Boolean visible and the ViewAccessGuard viewModel. setVisible raises bit 0x2,
 * setViewModel raises bit 0x4, and invalidateAll sets bit 0x8, which both masks in executeBindings
 * include. A pass sets tvTabCheckIn to VISIBLE or GONE when mask 0xA matches, hands viewModel to
 * the toolbar when mask 0xC matches, and then runs the toolbar's own pending bindings. Pending
 * state and invalidation also reach the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

import app.user.ViewAccessGuard;

public class TabBinding extends BaseLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root in slot 0 and is inflated from R.layout.layout_toolbar.
        // Its binding goes into slot 2, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_page, 3);
        sViewsWithIds.put(R.id.card_view_tab, 4);
        sViewsWithIds.put(R.id.content_tab, 5);
        sViewsWithIds.put(R.id.tv_tab_getting, 6);
        sViewsWithIds.put(R.id.tv_tab_redeem, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public TabBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private TabBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (androidx.cardview.widget.CardView) bindings[4], (android.widget.LinearLayout) bindings[5], (ToolbarBinding) bindings[2], (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (androidx.viewpager.widget.ViewPager) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTabCheckIn.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean visible = this.visible;
        ViewAccessGuard viewModel = this.viewModel;
        int visibleViewVisibility = 0;

        // For example, setVisible(true) sets 0x2, so 0x2 & 0xA is nonzero and the view becomes
        // VISIBLE, while 0x2 & 0xC is 0 and the toolbar model is left alone.
        if ((dirtyFlags & 0xAL) != 0) {
            // A null visible unboxes to false and hides the view.
            boolean visibleBoolean0 = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xAL) != 0) {
                if (visibleBoolean0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            visibleViewVisibility = visibleBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.layoutToolbar.setModel(viewModel);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.tvTabCheckIn.setVisibility(visibleViewVisibility);
        }
        // Runs on every pass, even when neither mask matched, so changes waiting inside the
        // toolbar binding are applied now.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included toolbar still has changes it has not
        // applied.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(ViewAccessGuard viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is raised after the field is written, so the next pass reads the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying observers and scheduling the rebind are separate steps; both happen on every
        // call.
        notifyPropertyChanged(2);
        super.requestRebind();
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
