/*
 * Builds the info card binding from an inflated view tree. mapBindings puts the root FrameLayout
 * at slot 0 and the eleven id-mapped views at slots 1 to 11. The private constructor casts them in
 * the base constructor's order. With no variables, binding is only a dirty flag, which
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class InfoCardBindingImpl extends InfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Every slot from 1 to 11 is filled by view id; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_by, 2);
        VIEW_IDS.put(R.id.tv_date, 3);
        VIEW_IDS.put(R.id.tv_status, 4);
        VIEW_IDS.put(R.id.tv_colon1, 5);
        VIEW_IDS.put(R.id.tv_colon2, 6);
        VIEW_IDS.put(R.id.tv_colon3, 7);
        VIEW_IDS.put(R.id.tv_by_value, 8);
        VIEW_IDS.put(R.id.tv_date_value, 9);
        VIEW_IDS.put(R.id.tv_status_value, 10);
        VIEW_IDS.put(R.id.img_info, 11);
    }

    public InfoCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tv_by_value is slot 8 in VIEW_IDS, and slot 8 is passed as
        // byValueText, so that view ends up in tvByValue; moving a view in one place means moving
        // it in the other.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
        );
        // frameLayout is the root from slot 0; its binding tag is cleared, and setRootTag then
        // links the root to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used and means rebind everything.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so no id is accepted.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
