/*
 * Binds a dialog layout whose root is a CardView and whose six id-mapped views go to the base
 * binding, with the container in slot 4 passed first. There are no variables, so executeBindings
 * only clears the flags and setVariable always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class SelfieDialogBinding extends BaseStoreInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, kept so its binding tag can be cleared.
     */
    private final androidx.cardview.widget.CardView cardView;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_selfie, 1);
        sViewsWithIds.put(R.id.img_selfie, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.content_button, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
        sViewsWithIds.put(R.id.tv_positive, 6);
    }

    public SelfieDialogBinding(DataBindingComponent component, View view) {
        // Seven slots: the root card at 0 and the six mapped ids at slots 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private SelfieDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the binding marker from the card's tag before setRootTag attaches this binding
        // to the passed view.
        this.cardView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first pass, which then clears the flags
        // to 0.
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
