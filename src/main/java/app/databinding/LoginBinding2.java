/*
 * Binds a login screen of 16 slots, 15 id-mapped views plus the root in slot 0, and passes them,
 * cast to their widget types, to the base binding. It has no variables or observable fields:
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flags. The root is not kept in a field of this class; the base receives it as a FlowLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class LoginBinding2 extends BaseFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1. Any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_splash_bg, 1);
        sViewsWithIds.put(R.id.img_splash_logo, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline_2, 4);
        sViewsWithIds.put(R.id.content_card, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.content_form, 7);
        sViewsWithIds.put(R.id.edt_username, 8);
        sViewsWithIds.put(R.id.edt_password, 9);
        sViewsWithIds.put(R.id.tv_forgot, 10);
        sViewsWithIds.put(R.id.tv_error, 11);
        sViewsWithIds.put(R.id.content_action, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_register, 14);
        sViewsWithIds.put(R.id.content_login_fb, 15);
    }

    public LoginBinding2(DataBindingComponent component, View view) {
        // 16 is the size of the returned array, one more than the highest mapped slot, 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.widget.LinearLayout) bindings[12], (androidx.cardview.widget.CardView) bindings[5], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[15], (android.widget.EditText) bindings[9], (android.widget.EditText) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (com.pelleren.sdk.utils.widget.textview.UnderlineTextView) bindings[14]);
        // The inherited statusPage is the slot 0 root; the base constructor assigned it.
        this.statusPage.setTag(null);
        // Stores this binding in the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Comes last, after the tags are cleared, so the scheduled rebind sees a fully set-up
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // 1 until that pass runs.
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
