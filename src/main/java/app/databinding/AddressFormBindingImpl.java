/*
 * Builds the address form binding from an inflated view tree. mapBindings walks the tree once,
 * putting the root at slot 0 and each view whose id is in VIEW_IDS at the slot given there; the
 * private constructor then casts each slot to the type the base constructor expects. With no
 * variables, binding work reduces to one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.edittext.EditTextAnimation;
import com.xl.app.R;

public class AddressFormBindingImpl extends AddressFormBinding {

    /**
     * The layout includes no other layout, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
     * numbering starts at 1 and the highest slot is 20.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.constraint_layout, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.content_view, 3);
        VIEW_IDS.put(R.id.edt_first_name, 4);
        VIEW_IDS.put(R.id.edt_last_name, 5);
        VIEW_IDS.put(R.id.edt_address, 6);
        VIEW_IDS.put(R.id.edt_zipcode, 7);
        VIEW_IDS.put(R.id.content_province, 8);
        VIEW_IDS.put(R.id.tv_province, 9);
        VIEW_IDS.put(R.id.img_arrow_province, 10);
        VIEW_IDS.put(R.id.content_district, 11);
        VIEW_IDS.put(R.id.tv_district, 12);
        VIEW_IDS.put(R.id.img_arrow_district, 13);
        VIEW_IDS.put(R.id.content_sub_district, 14);
        VIEW_IDS.put(R.id.tv_sub_district, 15);
        VIEW_IDS.put(R.id.img_arrow_sub_district, 16);
        VIEW_IDS.put(R.id.cb_save, 17);
        VIEW_IDS.put(R.id.content_button, 18);
        VIEW_IDS.put(R.id.tv_negative, 19);
        VIEW_IDS.put(R.id.tv_positive, 20);
    }

    public AddressFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one more than the highest slot in VIEW_IDS and must stay so, or the last
        // views have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }
    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields; each cast must match
        // its slot, for example slot 17 must be the CheckBox and slot 0 the root CardView, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (CheckBox) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (EditTextAnimation) bindings[6]
                , (EditTextAnimation) bindings[4]
                , (EditTextAnimation) bindings[5]
                , (EditTextAnimation) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
        );
        // Clears the binding tag the root carried for mapBindings; setRootTag then tags the root
        // with this binding, so DataBindingUtil.getBinding can find it from the view.
        this.CardView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets, and it stands for rebinding everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is read
        // as one consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so no id is accepted.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flag ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
