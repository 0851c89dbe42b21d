/*
 * Wraps a message row: a LinearLayout root plus date-ago, date-time, message and action TextViews,
 * found by id and handed to ReceiptBinding. The layout binds no variables, so dirtyFlags only
 * records that the constructor's first rebind is still pending, and executeBindings simply clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class MessageItemBinding extends ReceiptBinding {


    private static final ViewDataBinding.IncludedLayouts bindingLink;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        bindingLink = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root; these four ids fill slots 1 to 4 of the five-slot array.
        MessageItemBinding.viewIdMap.put(R.id.tv_date_time_ago, 1);
        MessageItemBinding.viewIdMap.put(R.id.tv_date_time, 2);
        MessageItemBinding.viewIdMap.put(R.id.tv_message, 3);
        MessageItemBinding.viewIdMap.put(R.id.btn_action, 4);
    }

    public MessageItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingLink, viewIdMap));
    }

    private MessageItemBinding( final DataBindingComponent bindingComponent,final View root,  final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        // llContent is the root from slot 0; its layout tag is cleared before setRootTag links the
        // root to this binding.
        this.llContent.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized( this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if (dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 and requesting a rebind makes hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        (this).requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, because this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
