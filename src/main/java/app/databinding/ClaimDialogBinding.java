/*
 * Concrete binding for a layout rooted in a CardView. The public constructor locates the views
 * with mapBindings; the private one hands them to the superclass, keeps the root card, and
 * schedules an initial rebind. It binds no variables and observes no fields, so the dirty flag
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ClaimDialogBinding extends ApprovalRejectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because the root
     * view fills it.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.tv_claim_by, 3);
        viewIdMap.put(R.id.tv_claim_by_colon, 4);
        viewIdMap.put(R.id.tv_claim_by_value, 5);
        viewIdMap.put(R.id.line_claim, 6);
        viewIdMap.put(R.id.tv_content, 7);
        viewIdMap.put(R.id.tv_sign, 8);
        viewIdMap.put(R.id.content_button, 9);
        viewIdMap.put(R.id.tv_negative, 10);
        viewIdMap.put(R.id.tv_positive, 11);
    }

    // views
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ClaimDialogBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Asks for 12 slots, one more than the highest index in viewIdMap, so slots 0 to 11 all
        // exist.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, viewIdMap));
    }

    private ClaimDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts each slot to the type the superclass parameter expects; if a layout change put a
        // different view type at one of these ids, construction would fail here with a
        // ClassCastException.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[2],
                (LinearLayout) _bindings[9], (ImageView) _bindings[6],
                (TextView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[5],
                (TextView) _bindings[7], (TextView) _bindings[10], (TextView) _bindings[11],
                (EditText) _bindings[8], (TextView) _bindings[1]);
        this.cardView = (CardView) _bindings[0];
        // Removes the layout tag that mapBindings read from the card, then setRootTag attaches
        // this binding to the root view so the binding can be looked up from it.
        this.cardView.setTag(null);
        setRootTag(_root);

        invalidateAll();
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
