/*
 * Binds a form screen that includes a toolbar layout and forwards its view model to that toolbar.
 * The constructor maps ten slots, with the toolbar's own binding at slot 1, hands them to
 * BaseFlowBinding and keeps the root. setViewModel marks a change and schedules a rebind.
 * executeBindings then passes the model to the toolbar and runs the toolbar's pending bindings in
 * the same pass. Pending state and invalidation cover the toolbar as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;
import app.user.ViewAccessGuard;

public class LoginBinding extends BaseFlowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the view at slot 0 (the root); its binding goes into slot 1 and is
        // inflated from R.layout.layout_toolbar.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.status_page, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
        sViewsWithIds.put(R.id.tv_negative, 9);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 is the root, 1 is the included toolbar binding, and 2 to 9 are the id'd
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar arrives from slot 1 as a ToolbarBinding object rather than a view.
        super(bindingComponent, view, 1
         , (ConstraintLayout) bindings[2]
         , (EditText) bindings[6]
         , (ImageView) bindings[4]
         , (ToolbarBinding) bindings[1]
         , (FlowLayout) bindings[3]
         , (TextView) bindings[7]
         , (TextView) bindings[5]
         , (TextView) bindings[9]
         , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with unbound changes also counts as pending here.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the rebind-all bit; the toolbar is invalidated too so its own views refresh
            // in the same pass.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(ViewAccessGuard ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 is the property id reported to change callbacks for the view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewAccessGuard viewModel = this.viewModel;
        // 0x6 covers the view model bit (0x2) and rebind-all (0x4), so the model reaches the
        // toolbar on either.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutToolbar.setModel(viewModel);
        }
        // Runs the toolbar's bindings now, after its model is set, rather than waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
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
