/*
 * Binds a check-in detail layout of 23 slots and drives the visibility of two text views from the
 * nullable Boolean visible held by the base binding. Changes are recorded as bits in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock, then applies VISIBLE or GONE to
 * both views only when bit 0x1 or 0x2 is set. invalidateAll sets bit 0x2, so the first pass after
 * construction always applies visibility.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class CheckInDetailBinding extends BaseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3; slots 0 to 2 have no id entry, so mapBindings fills them from the
     * views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout contentLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    }

    public CheckInDetailBinding(DataBindingComponent component, View view) {
        // 23 slots covers slot 0 through the highest mapped slot, 22.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private CheckInDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.widget.FrameLayout) bindings[7], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6]);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // The two views whose visibility executeBindings sets also have their binding tags
        // cleared.
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one synchronized block keeps a change flagged by another
            // thread during the pass set for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean visible = this.visible;
        int visibleViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null visible into false, so an unset value hides the views. For
            // example, after construction the flags are 0x2; 0x2 & 0x3 is nonzero, visible is
            // null, and both views become GONE.
            boolean visibleBoolean0 = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleBoolean0) {
                    // Marks the chosen branch in the local copy of the flags; mDirtyFlags itself
                    // is not touched here.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            visibleViewVisibility = visibleBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as the computation above, so the views are written only when
        // visibleViewVisibility was actually computed, not left at its default of 0 (VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(visibleViewVisibility);
            this.bodyText.setVisibility(visibleViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and any set bit count as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
