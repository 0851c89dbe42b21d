/*
 * Binds the home tabs layout to a ViewAccessGuard view model and forwards that model to the nested
 * tabs binding. setViewModel stores the model, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, passes the model to tabs when
 * bit 0x2 or the invalidate-all bit 0x4 is set, and always flushes tabs. invalidateAll and
 * hasPendingBindings also reach into tabs, so the two bindings act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;
import com.xl.app.R;
import app.user.ViewAccessGuard;

public class HomeTabBinding extends TabsBaseBinding  {

    /**
     * Its size of 12 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEW_IDS;
    static {
        // Tells mapBindings that the root (slot 0) includes layout_toolbar and that the binding
        // for that included layout goes into slot 1.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1},
                new int[] {R.layout.layout_toolbar});
        // Slots 2 to 11 are plain views found by id; slot 0 is the root and slot 1 is the included
        // toolbar.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.status_page, 2);
        VIEW_IDS.put(R.id.tab_menu, 3);
        VIEW_IDS.put(R.id.content_check_in, 4);
        VIEW_IDS.put(R.id.line_check_in, 5);
        VIEW_IDS.put(R.id.content_claim, 6);
        VIEW_IDS.put(R.id.line_activation, 7);
        VIEW_IDS.put(R.id.content_data, 8);
        VIEW_IDS.put(R.id.line_claim, 9);
        VIEW_IDS.put(R.id.content_new_sign, 10);
        VIEW_IDS.put(R.id.view_pager, 11);
    }
    // views
    private final ConstraintLayout rootLayout;

    public HomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 arrives already as a ToolbarBinding because the include table created it; every
        // other slot is a view cast to the type the TabsBaseBinding constructor expects.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (ToolbarBinding) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (FlowLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (DisableSwipeViewPager) bindings[11]
        );
        // The root ConstraintLayout is not among the base constructor arguments, so it is held
        // here to clear its binding tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; executeBindings tests it under mask 0x6, together
            // with the viewModel bit 0x2.
            mDirtyFlags = 0x4L;
        }
        // Invalidating tabs too makes the nested binding redo all of its work, not only what the
        // model change touches.
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in tabs counts as pending here, because executeBindings runs it.
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not handled.
        if (16 == variableId) {
            setViewModel((ViewAccessGuard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ViewAccessGuard ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so that flags from invalidateAll or earlier calls survive until the
            // next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that property 16 changed before the rebind runs.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than binding at once, so several setter calls in a row
        // lead to a single pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        ViewAccessGuard viewModel = this.viewModel;


        // After setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so tabs gets the
        // model; after construction the flags are 0x4, which also matches, so tabs gets the model
        // even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabs.setModel(viewModel);
        }
        // Runs outside the mask check, so changes that tabs tracks on its own are also flushed in
        // this pass.
        ViewDataBinding.executeBindingsOn(tabs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
