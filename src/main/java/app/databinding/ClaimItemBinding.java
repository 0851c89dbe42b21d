/*
 * Concrete binding for a claim list card. The constructor lets ViewDataBinding.mapBindings collect
 * the root and nineteen id-mapped views into a 20-slot array, then hands all nineteen to
 * ViewBindingBase in a fixed order and keeps the root CardView itself. It declares no variables
 * and observes no fields, so setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ClaimItemBinding extends ViewBindingBase {
    /**
     * Null tells mapBindings the layout has no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    private final CardView cardRoot;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll at once replaces it with 1,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Index 0 is left out because mapBindings puts the root view there. That is why the array
        // size passed below, 20, is one more than the highest index, 19.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_claim_by, 2);
        viewIdMap.put(R.id.tv_claim_by_colon, 3);
        viewIdMap.put(R.id.tv_claim_by_value, 4);
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.tv_submission_date, 6);
        viewIdMap.put(R.id.tv_invoice_no, 7);
        viewIdMap.put(R.id.tv_approval_status, 8);
        viewIdMap.put(R.id.tv_points_status, 9);
        viewIdMap.put(R.id.tv_colon1, 10);
        viewIdMap.put(R.id.tv_colon2, 11);
        viewIdMap.put(R.id.tv_colon3, 12);
        viewIdMap.put(R.id.tv_colon4, 13);
        viewIdMap.put(R.id.tv_submission_date_value, 14);
        viewIdMap.put(R.id.tv_invoice_no_value, 15);
        viewIdMap.put(R.id.tv_approval_status_value, 16);
        viewIdMap.put(R.id.tv_points_status_value, 17);
        viewIdMap.put(R.id.content_button , 18);
        viewIdMap.put(R.id.tv_positive, 19);
    }

    public ClaimItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: the view with id tv_claim_by_value lands in bindings[4], which becomes the
        // seventh view argument of the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private ClaimItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
        );
        this.cardRoot = (CardView) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // the binding can be looked up from the view later.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
