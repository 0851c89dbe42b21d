/*
 * Ties fragment_claim_detail to its views and to one claim variable. The constructor maps four
 * views by id, three into the base and the submission-date text into a private field, then marks
 * the binding dirty. setClaim stores the claim, sets the single dirty bit and requests a rebind;
 * executeBindings later takes and clears the flags and, if the bit is set, writes the claim's
 * invoice number and formatted date into the two texts.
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
 * Binding for fragment_claim_detail. The claim variable fills the invoice number and submission
 * date; the screen sets the approval status itself.
 */
public class ClaimDetailBindingImpl extends ClaimDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_no_value, 1);
        sViewsWithIds.put(R.id.tv_approval_status_value, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_submission_date_value, 4);
    }

    private long mDirtyFlags = -1L;
    /**
     * tv_submission_date_value has no field in the base class, so the view from slot 4 is kept
     * here for executeBindings.
     */
    private final android.widget.TextView tvSubmissionDateValue;

    public ClaimDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClaimDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.tvSubmissionDateValue = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns false for every id, so the claim reaches this binding only through setClaim.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClaim(@Nullable app.claim.Claim claim) {
        this.mClaim = claim;
        // The bit is set under the lock, so a setClaim arriving while executeBindings runs leaves
        // it set and the claim is bound on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock; the rest of the work uses
            // the copy outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.claim.Claim claim = mClaim;
        String claimInvoiceNo = null;
        String claimDate = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null claim both values stay null, so the two texts are cleared rather than
            // keeping an earlier claim's values.
            if (claim != null) {
                // read claim.getInvoiceNo()
                claimInvoiceNo = claim.getInvoiceNo();
                // getDate() is multiplied by 1000 in long arithmetic before formatting, so a value
                // of 86400 is passed on as 86400000; the pattern gives a two-digit day, the full
                // month name and a four-digit year.
                claimDate = app.util.DateUtils.formatTimestamp(claim.getDate() * 1000L, 0, "dd MMMM yyyy", false);
            }
            this.tvInvoiceNoValue.setText(claimInvoiceNo);
            this.tvSubmissionDateValue.setText(claimDate);
        }
    }
}
