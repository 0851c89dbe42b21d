package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.Claim;

/**
 * Base for the claim detail screen: the invoice number and approval status values and the list
 * of approvals, with the shown claim as its variable.
 */
public abstract class ClaimDetailBinding extends ViewDataBinding {

    /**
     * Stays null until setClaim is called.
     */
    @Nullable
    protected Claim mClaim;

    @NonNull
    public final TextView tvInvoiceNoValue;

    @NonNull
    public final TextView tvApprovalStatusValue;

    @NonNull
    public final RecyclerView recyclerView;

    protected ClaimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvInvoiceNoValue, TextView tvApprovalStatusValue,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvoiceNoValue = tvInvoiceNoValue;
        this.tvApprovalStatusValue = tvApprovalStatusValue;
        this.recyclerView = recyclerView;
    }

    public abstract void setClaim(@Nullable Claim claim);

    @Nullable
    public Claim getClaim() {
        return mClaim;
    }
}
