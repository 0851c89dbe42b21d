/*
 * Binds fragment_claim_add directly on ViewDataBinding and has no intermediate base class. It
 * finds the root and nine id'd views into a ten-slot array and stores each view in its own final
 * field. Construction then tags the root and calls invalidateAll to schedule a rebind. That
 * binding pass only resets the dirty flag.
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
 * Binding for fragment_claim_add: the invoice number, payment and photo, the list of claim rows,
 * the inputs of the next row (MSISDN, IMEI, product) with the add and next actions. It declares no
 * variables, so executing bindings sets no views.
 */
public class ScrollableFormBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9 in this order, and the field assignments in the private
        // constructor read the same slot numbers; the root takes slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_add_claim, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.edt_invoice_no, 4);
        sViewsWithIds.put(R.id.edt_payment, 5);
        sViewsWithIds.put(R.id.img_photo, 6);
        sViewsWithIds.put(R.id.edt_msisdn, 7);
        sViewsWithIds.put(R.id.edt_imei, 8);
        sViewsWithIds.put(R.id.tv_product, 9);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvAddClaim;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.EditText edtInvoiceNo;

    @NonNull
    public final android.widget.EditText edtPayment;

    @NonNull
    public final android.widget.ImageView imgPhoto;

    @NonNull
    public final android.widget.EditText edtMsisdn;

    @NonNull
    public final android.widget.EditText edtImei;

    @NonNull
    public final android.widget.TextView tvProduct;

    /**
     * -1L marks every bit dirty until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ScrollableFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScrollableFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, and no views go to the superclass, because this class
        // holds the view fields itself.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // Final fields must be assigned in the constructor; each cast must match the view type at
        // that slot, for example slot 6 is the ImageView.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.tvAddClaim = (android.widget.TextView) bindings[2];
        this.tvNext = (android.widget.TextView) bindings[3];
        this.edtInvoiceNo = (android.widget.EditText) bindings[4];
        this.edtPayment = (android.widget.EditText) bindings[5];
        this.imgPhoto = (android.widget.ImageView) bindings[6];
        this.edtMsisdn = (android.widget.EditText) bindings[7];
        this.edtImei = (android.widget.EditText) bindings[8];
        this.tvProduct = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false because nothing is observed with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
