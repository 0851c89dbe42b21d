/*
 * Binds one Boolean, expanded, to the visibility of two text views in a large history layout.
 * Every other view is only looked up and handed to the superclass. The public constructor maps the
 * inflated tree into a 109-slot array, and the private one casts those slots into the superclass
 * fields and schedules a first pass. setExpanded and invalidateAll record pending work as bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

/**
 * executeBindings reads no value besides expanded, so this class writes to no view other than the
 * two whose visibility it sets.
 */
public class HistoryBinding extends ClaimDetailsBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps a view resource id to the slot where mapBindings stores that view. Slots here run from
     * 3 to 108. Slots 0 to 2 have no entry; the constructor reads slot 0 as the root and passes
     * slots 1 and 2 to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the index the constructor casts. A mismatched number would
        // hand the cast a view of another type and throw ClassCastException.
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.content_check_in_profile, 4);
        sViewsWithIds.put(R.id.img_profile, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.content_check_in, 7);
        sViewsWithIds.put(R.id.tv_check_in_by, 8);
        sViewsWithIds.put(R.id.tv_check_in_submission_date, 9);
        sViewsWithIds.put(R.id.tv_check_in_time, 10);
        sViewsWithIds.put(R.id.tv_check_in_email, 11);
        sViewsWithIds.put(R.id.tv_check_in_approval_status, 12);
        sViewsWithIds.put(R.id.tv_check_in_colon, 13);
        sViewsWithIds.put(R.id.tv_check_in_colon2, 14);
        sViewsWithIds.put(R.id.tv_check_in_colon3, 15);
        sViewsWithIds.put(R.id.tv_check_in_colon4, 16);
        sViewsWithIds.put(R.id.tv_check_in_colon5, 17);
        sViewsWithIds.put(R.id.tv_check_in_by_value, 18);
        sViewsWithIds.put(R.id.tv_check_in_submission_date_value, 19);
        sViewsWithIds.put(R.id.tv_check_in_time_value, 20);
        sViewsWithIds.put(R.id.tv_check_in_email_value, 21);
        sViewsWithIds.put(R.id.tv_check_in_approval_status_value, 22);
        sViewsWithIds.put(R.id.content_claim, 23);
        sViewsWithIds.put(R.id.tv_claim_by, 24);
        sViewsWithIds.put(R.id.tv_claim_email, 25);
        sViewsWithIds.put(R.id.tv_claim_approval_status, 26);
        sViewsWithIds.put(R.id.tv_claim_colon, 27);
        sViewsWithIds.put(R.id.tv_claim_colon4, 28);
        sViewsWithIds.put(R.id.tv_claim_colon5, 29);
        sViewsWithIds.put(R.id.tv_claim_by_value, 30);
        sViewsWithIds.put(R.id.tv_claim_email_value, 31);
        sViewsWithIds.put(R.id.tv_claim_approval_status_value, 32);
        sViewsWithIds.put(R.id.tv_claim_payment_method, 33);
        sViewsWithIds.put(R.id.tv_colon4, 34);
        sViewsWithIds.put(R.id.tv_claim_payment_method_value, 35);
        sViewsWithIds.put(R.id.line, 36);
        sViewsWithIds.put(R.id.recycler_view, 37);
        sViewsWithIds.put(R.id.content_data_changing, 38);
        sViewsWithIds.put(R.id.tv_data_changing_by, 39);
        sViewsWithIds.put(R.id.tv_data_changing_colon, 40);
        sViewsWithIds.put(R.id.tv_data_changing_by_value, 41);
        sViewsWithIds.put(R.id.tv_data_changing_email, 42);
        sViewsWithIds.put(R.id.tv_data_changing_colon1, 43);
        sViewsWithIds.put(R.id.tv_data_changing_email_value, 44);
        sViewsWithIds.put(R.id.tv_data_changing_mobile, 45);
        sViewsWithIds.put(R.id.tv_data_changing_colon2, 46);
        sViewsWithIds.put(R.id.tv_data_changing_mobile_value, 47);
        sViewsWithIds.put(R.id.tv_data_changing_ktp, 48);
        sViewsWithIds.put(R.id.tv_data_changing_colon3ktp, 49);
        sViewsWithIds.put(R.id.tv_data_changing_ktp_value, 50);
        sViewsWithIds.put(R.id.tv_data_changing_npwp, 51);
        sViewsWithIds.put(R.id.tv_data_changing_colon3npwp, 52);
        sViewsWithIds.put(R.id.tv_data_changing_npwp_value, 53);
        sViewsWithIds.put(R.id.tv_data_changing_partner, 54);
        sViewsWithIds.put(R.id.tv_data_changing_colon3, 55);
        sViewsWithIds.put(R.id.tv_data_changing_partner_value, 56);
        sViewsWithIds.put(R.id.tv_data_changing_location_store, 57);
        sViewsWithIds.put(R.id.tv_data_changing_colon4, 58);
        sViewsWithIds.put(R.id.tv_data_changing_location_store_value, 59);
        sViewsWithIds.put(R.id.tv_data_changing_position, 60);
        sViewsWithIds.put(R.id.tv_data_changing_colon5, 61);
        sViewsWithIds.put(R.id.tv_data_changing_position_value, 62);
        sViewsWithIds.put(R.id.tv_data_changing_supervisor, 63);
        sViewsWithIds.put(R.id.tv_data_changing_colon6, 64);
        sViewsWithIds.put(R.id.tv_data_changing_supervisor_value, 65);
        sViewsWithIds.put(R.id.tv_data_changing_submission_date, 66);
        sViewsWithIds.put(R.id.tv_data_changing_colon7, 67);
        sViewsWithIds.put(R.id.tv_data_changing_submission_date_value, 68);
        sViewsWithIds.put(R.id.tv_data_changing_approval_status, 69);
        sViewsWithIds.put(R.id.tv_data_changing_colon8, 70);
        sViewsWithIds.put(R.id.tv_data_changing_approval_status_value, 71);
        sViewsWithIds.put(R.id.content_new_sign_up, 72);
        sViewsWithIds.put(R.id.tv_new_sign_up_by, 73);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon, 74);
        sViewsWithIds.put(R.id.tv_new_sign_up_by_value, 75);
        sViewsWithIds.put(R.id.tv_new_sign_up_email, 76);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon1, 77);
        sViewsWithIds.put(R.id.tv_new_sign_up_email_value, 78);
        sViewsWithIds.put(R.id.tv_new_sign_up_mobile, 79);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon2, 80);
        sViewsWithIds.put(R.id.tv_new_sign_up_mobile_value, 81);
        sViewsWithIds.put(R.id.tv_new_sign_up_birth_date, 82);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon9, 83);
        sViewsWithIds.put(R.id.tv_new_sign_up_birth_date_value, 84);
        sViewsWithIds.put(R.id.tv_new_sign_up_ktp, 85);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon3ktp, 86);
        sViewsWithIds.put(R.id.tv_new_sign_up_ktp_value, 87);
        sViewsWithIds.put(R.id.tv_new_sign_up_npwp, 88);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon3npwp, 89);
        sViewsWithIds.put(R.id.tv_new_sign_up_npwp_value, 90);
        sViewsWithIds.put(R.id.tv_new_sign_up_partner, 91);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon3, 92);
        sViewsWithIds.put(R.id.tv_new_sign_up_partner_value, 93);
        sViewsWithIds.put(R.id.tv_new_sign_up_location_store, 94);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon4, 95);
        sViewsWithIds.put(R.id.tv_new_sign_up_location_store_value, 96);
        sViewsWithIds.put(R.id.tv_new_sign_up_position, 97);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon5, 98);
        sViewsWithIds.put(R.id.tv_new_sign_up_position_value, 99);
        sViewsWithIds.put(R.id.tv_new_sign_up_supervisor, 100);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon6, 101);
        sViewsWithIds.put(R.id.tv_new_sign_up_supervisor_value, 102);
        sViewsWithIds.put(R.id.tv_new_sign_up_submission_date, 103);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon7, 104);
        sViewsWithIds.put(R.id.tv_new_sign_up_submission_date_value, 105);
        sViewsWithIds.put(R.id.tv_new_sign_up_approval_status, 106);
        sViewsWithIds.put(R.id.tv_new_sign_up_colon8, 107);
        sViewsWithIds.put(R.id.tv_new_sign_up_approval_status_value, 108);
    }
    /**
     * Pending-work bits: 0x1 means expanded changed and 0x2 means rebind everything. It starts as
     * -1L, with all bits set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, kept here because the superclass call does not receive slot
     * 0.
     */
    private final LinearLayout layoutRoot;

    /**
     * mapBindings walks root and fills 109 slots, indices 0 to 108, so the largest id slot, 108,
     * fits exactly.
     */
    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludedLayouts, sViewsWithIds));
    }
    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position, so this order must
        // follow its parameter list. The 0 is the count of observable local fields, which is
        // consistent with onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        // Slot 0 is the top of the mapped tree, so root must be this LinearLayout; any other root
        // type fails this cast.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the two views whose visibility is bound, before
        // setRootTag records this binding on root.
        this.layoutRoot.setTag(null);
        this.footerSixText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on root so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so both views get a visibility even
        // if setExpanded is never called. With expanded still null, that pass hides both.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and executeBindings use. Any nonzero bit
        // means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
            // executeBindings. Earlier bits add nothing to a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        // Stored first so the pass requested below reads the new value.
        this.expanded = Expanded;
        synchronized(this) {
            // OR keeps an already pending 0x2, so a requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views below get the same value within a pass.
        java.lang.Boolean expanded = this.expanded;
        // Used only inside the 0x3 checks below, where it is always overwritten first.
        int expandedViewVISIBLEViewGONE = 0;

        // 0x3 covers an expanded change (0x1) or a full rebind (0x2). With neither bit set,
        // neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // read expanded; null counts as false
                boolean expanded1 = ViewDataBinding.safeUnbox(expanded);
                if((dirtyFlags & 0x3L) != 0) {
                    if(expanded1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Example: expanded true gives View.VISIBLE; false or null gives View.GONE, which
                // removes the views from layout rather than only hiding them.
                expandedViewVISIBLEViewGONE = expanded1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same value, so one cannot be shown while the other is hidden.
            this.footerSixText.setVisibility(expandedViewVISIBLEViewGONE);
            this.titleText.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so nothing is set through this generic path; expanded
        // changes only through setExpanded.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports every change as unhandled and never
        // sets a dirty bit.
        return false;
    }
}
