/*
 * Binds a detail layout of 21 slots: a root LinearLayout plus twenty id-mapped views, listed in
 * five groups of four ids. The typed views go to the base binding grouped by kind rather than by
 * slot. No values are bound here, so executeBindings only clears mDirtyFlags, and setVariable and
 * onFieldChange always return false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class MsisdnDetailBinding extends BaseInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 20 each get one id; slot 0, the root, has none.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conten_msisdn, 1);
        sViewsWithIds.put(R.id.tv_msisdn, 2);
        sViewsWithIds.put(R.id.tv_colon1, 3);
        sViewsWithIds.put(R.id.tv_msisdn_value, 4);
        sViewsWithIds.put(R.id.conten_imei, 5);
        sViewsWithIds.put(R.id.tv_imei, 6);
        sViewsWithIds.put(R.id.tv_colon2, 7);
        sViewsWithIds.put(R.id.tv_imei_value, 8);
        sViewsWithIds.put(R.id.conten_product, 9);
        sViewsWithIds.put(R.id.tv_product, 10);
        sViewsWithIds.put(R.id.tv_colon3, 11);
        sViewsWithIds.put(R.id.tv_product_detail_value, 12);
        sViewsWithIds.put(R.id.conten_submission_date, 13);
        sViewsWithIds.put(R.id.tv_submission_date, 14);
        sViewsWithIds.put(R.id.tv_colon4, 15);
        sViewsWithIds.put(R.id.tv_submission_date_value, 16);
        sViewsWithIds.put(R.id.conten_status, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.tv_colon5, 19);
        sViewsWithIds.put(R.id.tv_status_value, 20);
    }

    public MsisdnDetailBinding(DataBindingComponent component, View view) {
        // 21 slots: the root at 0 plus ids at slots 1 through 20.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private MsisdnDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor's parameters: first the group heads in slots 5,
        // 1, 9, 17 and 13, then slots 3, 7, 11, 15 and 19, then the remaining text views in slots
        // 6, 8, 2, 4, 10, 12, 18, 20, 14 and 16.
        super(component, view, 0, (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so the view tag is free; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the field initializer's -1, leaving the flags at 1 and scheduling the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this class sets; with no variables, no other bit is raised here.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
