/*
 * Concrete binding for a signature form with one binding variable, position, which it pushes into
 * hintView through BindingAdapters.setPosition. The constructor maps 19 slots, hands 18 views to
 * SignatureFormBinding, clears the tags on the root and hintView, and schedules a first pass.
 * setPosition stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and runs the adapter if
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xl.app.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import app.user.BindingAdapters;

public class InvoiceBinding extends SignatureFormBinding {
    @Nullable
    private final FrameLayout mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 18 are found by id and slot 0 is the FrameLayout root. Slot 1 is not listed
        // here, so the library fills it from a view's binding tag, which is why the array has 19
        // slots.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_submission_date, 3);
        sViewsWithIds.put(R.id.tv_colon, 4);
        sViewsWithIds.put(R.id.tv_submission_date_value, 5);
        sViewsWithIds.put(R.id.tv_invoice_no_hint, 6);
        sViewsWithIds.put(R.id.tv_colon1, 7);
        sViewsWithIds.put(R.id.tv_invoice_no_value, 8);
        sViewsWithIds.put(R.id.tv_payment_no_hint, 9);
        sViewsWithIds.put(R.id.tv_colon2, 10);
        sViewsWithIds.put(R.id.tv_payment_no_value, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.cb_condition, 15);
        sViewsWithIds.put(R.id.signature_pad, 16);
        sViewsWithIds.put(R.id.btn_clear, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }

    public InvoiceBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private InvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (CheckBox) bindings[15]
            , (RecyclerView) bindings[12]
            , (SignaturePad) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setPosition that lands during this
        // pass sets a fresh bit and gets its own rebind, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer positionValue =  position;

        // The mask 0x3 covers both causes: 0x1 from setPosition and 0x2 from invalidateAll. After
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter runs on the first
        // pass. After setPosition(5) they are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setPosition(this.hintView, positionValue);
        }

    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind
        // reads the new value. Observers are notified before that rebind is requested.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
