/*
 * Binds view_holder_add_claim_detail by finding its root and eight id'd views and passing the
 * eight to BaseTextGridBinding. The order is the msisdn and product rows, the two colon texts,
 * then each label and value text. Construction tags the root and calls invalidateAll, which sets
 * one dirty bit and schedules a rebind. executeBindings then only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

/**
 * Binding for view_holder_add_claim_detail: the msisdn and product detail rows of an added claim.
 * It declares no variables, so executing bindings sets no views.
 */
public class MsisdnProductBindingImpl extends BaseTextGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8 after the root's slot 0, which is why mapBindings below is
        // asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_msisdn, 1);
        sViewsWithIds.put(R.id.content_product, 2);
        sViewsWithIds.put(R.id.tv_colon1, 3);
        sViewsWithIds.put(R.id.tv_colon2, 4);
        sViewsWithIds.put(R.id.tv_msisdn, 5);
        sViewsWithIds.put(R.id.tv_msisdn_value, 6);
        sViewsWithIds.put(R.id.tv_product_detail, 7);
        sViewsWithIds.put(R.id.tv_product_detail_value, 8);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public MsisdnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MsisdnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not passed to the base; only its tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because executeBindings only checks for zero and never reads
            // individual bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
