/*
 * Binds a row of three labelled values with colons and an info image. The constructor maps twelve
 * view slots, passes all of them to BaseRankItemBinding and requests a first bind. No variables
 * are bound, so a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class InfoRowBinding extends BaseRankItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are the id'd views; slot 0 is the root LinearLayout, which has no entry.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msisdn, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_colon1, 5);
        sViewsWithIds.put(R.id.tv_colon2, 6);
        sViewsWithIds.put(R.id.tv_colon3, 7);
        sViewsWithIds.put(R.id.tv_msisdn_value, 8);
        sViewsWithIds.put(R.id.tv_date_value, 9);
        sViewsWithIds.put(R.id.tv_status_value, 10);
        sViewsWithIds.put(R.id.img_info, 11);
    }
    private long mDirtyFlags = -1L;

    public InfoRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: root, image and the three
        // colons come first, then the date, msisdn and status label/value pairs, and finally the
        // title at slot 1.
        super(bindingComponent, view, 0
         , (LinearLayout) bindings[0]
         , (ImageView) bindings[11]
         , (TextView) bindings[5]
         , (TextView) bindings[6]
         , (TextView) bindings[7]
         , (TextView) bindings[3]
         , (TextView) bindings[9]
         , (TextView) bindings[2]
         , (TextView) bindings[8]
         , (TextView) bindings[4]
         , (TextView) bindings[10]
         , (TextView) bindings[1]
        );
        // Its tag is cleared once mapBindings has read it; setRootTag then attaches this binding
        // to the root view.
        this.itemLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks a full rebind as pending, and executeBindings only zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no variable can be set on this row.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
