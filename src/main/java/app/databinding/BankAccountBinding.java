/*
 * Concrete binding for a bank-account form layout that has no binding variables. It finds the
 * form's views by id, hands them to BankAccountFormBinding, and afterwards only tracks whether a
 * rebind is pending. The static id table drives ViewDataBinding.mapBindings to fill a 12-slot
 * array. The private constructor casts each slot to its view type in the superclass's parameter
 * order. With no variables or observable fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class BankAccountBinding extends BankAccountFormBinding {
    @Nullable
    private final ConstraintLayout clRoot;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array. Ids fill slots 1 to 11 and the root
        // layout takes slot 0, which gives the size of 12 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.content_bank_name, 2);
        sViewsWithIds.put(R.id.tv_bank_name, 3);
        sViewsWithIds.put(R.id.tv_error_bank_name, 4);
        sViewsWithIds.put(R.id.edt_account_number, 5);
        sViewsWithIds.put(R.id.tv_error_account_number, 6);
        sViewsWithIds.put(R.id.edt_name_of_account, 7);
        sViewsWithIds.put(R.id.tv_error_name_of_account, 8);
        sViewsWithIds.put(R.id.edt_email, 9);
        sViewsWithIds.put(R.id.tv_error_email, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }

    public BankAccountBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2
        // (content_bank_name) goes first. Swapping two same-typed casts would still compile but
        // wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // setRootTag lets the library find this binding from its root view. invalidateAll then
        // sets the dirty bit so that one initial pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts at -1 so every bit reads as pending; the constructor's invalidateAll later narrows it
     * to 0x1. It is read and written only under this object's lock.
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
