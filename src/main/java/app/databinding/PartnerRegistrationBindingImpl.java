/*
 * Drives the visibility of parts of a partner registration form from two Boolean variables,
 * accepted and ktpChecked. Each setter stores its value, sets its dirty bit (0x2 for accepted, 0x1
 * for ktpChecked), notifies observers and requests a rebind, and setVariable routes ids 5 and 12
 * to those setters. executeBindings copies and clears the flags, turns each Boolean into a
 * visibility with null read as false, and applies only the visibilities whose input changed or
 * that invalidateAll's 0x4 bit forces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PartnerRegistrationBindingImpl extends PartnerRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 5 to 23 are found by view id; slot 0 is the root, and slots 1 to 4 are filled by
     * mapBindings from the binding tags on the views.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.xl.app.R.id.edt_ktp, 5);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_ktp, 6);
        VIEW_IDS.put(com.xl.app.R.id.edt_npwp, 7);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_npwp, 8);
        VIEW_IDS.put(com.xl.app.R.id.content_partner, 9);
        VIEW_IDS.put(com.xl.app.R.id.tv_partner, 10);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_partner, 11);
        VIEW_IDS.put(com.xl.app.R.id.content_location, 12);
        VIEW_IDS.put(com.xl.app.R.id.tv_location, 13);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_location, 14);
        VIEW_IDS.put(com.xl.app.R.id.content_position, 15);
        VIEW_IDS.put(com.xl.app.R.id.tv_position, 16);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_position, 17);
        VIEW_IDS.put(com.xl.app.R.id.tv_who, 18);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_spv, 19);
        VIEW_IDS.put(com.xl.app.R.id.cb_terms, 20);
        VIEW_IDS.put(com.xl.app.R.id.tv_terms, 21);
        VIEW_IDS.put(com.xl.app.R.id.tv_error_term, 22);
        VIEW_IDS.put(com.xl.app.R.id.tv_submit, 23);
    }
    // views
    private final TextView headerText;

    public PartnerRegistrationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }
    private PartnerRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException at construction if the layout puts a different view
        // type at that slot, so slot order here must follow the base constructor's parameters.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[20]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
        );
        // Clears the binding tags on the root and on the tagged views, because their job ends once
        // each view is in its slot.
        this.optionCheckBox.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 1 has no field in the base class, so it is kept here; executeBindings gives it the
        // same visibility as contentLayout.
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.scrollView.setTag(null);
        this.placeholderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both masks in executeBindings, 0x5 and 0x6, include 0x4, so one invalidate
            // recomputes and applies every visibility.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 5 and 12 are the ones the setters pass to notifyPropertyChanged; a null value is
        // allowed and is later read as false.
        if (5 == variableId) {
            setAccepted((Boolean) variable);
        }
        else if (12 == variableId) {
            setKtpChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setAccepted(@Nullable Boolean Accepted) {
        // Stored before the flag is set, so the rebind that follows reads the new value.
        this.mAccepted = Accepted;
        synchronized(this) {
            // ORs in 0x2, so a pending ktpChecked change (0x1) survives into the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setKtpChecked(@Nullable Boolean KtpChecked) {
        this.mKtpChecked = KtpChecked;
        synchronized(this) {
            // 0x1 pairs with the invalidate bit 0x4 in the 0x5 mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the pass; calls to both setters before it runs lead to one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing with this pass leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The defaults are only used when a mask skips the computation, and in that case the
        // matching views are left untouched as well.
        boolean ktpChecked = false;
        int KtpPlaceHolderVisibility = 0;
        Boolean ktpCheckedValue = null;
        int AcceptedErrorTermVisibility = 0;
        int KtpErrorVisibility = 0;
        boolean accepted = false;
        Boolean acceptedValue = null;
        // Both fields are read on every pass, but each is applied only when its mask matches.
        ktpCheckedValue = mKtpChecked;
        acceptedValue = mAccepted;
        // Mask 0x5 means ktpChecked changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset ktpChecked behaves like false.
            ktpChecked = androidx.databinding.ViewDataBinding.safeUnbox(ktpCheckedValue);
            if ((dirtyFlags & 0x5L) != 0) {
                if(ktpChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(ktpChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, ktpChecked true gives 8 (GONE) for contentLayout and headerText, and 4
            // (INVISIBLE) for placeholderText; false or null gives 0 (VISIBLE) to all three.
            KtpErrorVisibility = ktpChecked ? 8 : 0;
            // INVISIBLE rather than GONE keeps the placeholder's space in the layout while it is
            // hidden.
            KtpPlaceHolderVisibility = ktpChecked ? 4 : 0;
        }
        // Mask 0x6 means accepted changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            accepted = androidx.databinding.ViewDataBinding.safeUnbox(acceptedValue);
            if ((dirtyFlags & 0x6L) != 0) {
                if(accepted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, accepted true hides optionCheckBox with 8 (GONE), while false or null
            // shows it with 0.
            AcceptedErrorTermVisibility = accepted ? 8 : 0;
        }
        // Views are updated after every value is computed, each under the same mask as its input,
        // so a change to accepted alone leaves the ktp views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionCheckBox.setVisibility(AcceptedErrorTermVisibility);
        }
        // contentLayout and headerText share one value, so they appear and disappear together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setVisibility(KtpErrorVisibility);
            this.headerText.setVisibility(KtpErrorVisibility);
            this.placeholderText.setVisibility(KtpPlaceHolderVisibility);
        }
    }
    // dirty flag: 0x1 ktpChecked, 0x2 accepted, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
