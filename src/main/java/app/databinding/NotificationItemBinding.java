/*
 * Wraps a notification row: a LinearLayout root holding a ConstraintLayout, a read-state ImageView
 * and message, date-time and date-ago TextViews, all handed to ItemRowBinding. There are no
 * variables or expressions, so the flag only tracks the pending first rebind that the constructor
 * queues, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class NotificationItemBinding extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingLink;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        bindingLink = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root LinearLayout; these five ids fill slots 1 to 5 of the six-slot array.
        viewIdMap.put(R.id.constraint_layout, 1);
        viewIdMap.put(R.id.img_read, 2);
        viewIdMap.put(R.id.tv_message, 3);
        viewIdMap.put(R.id.tv_date_time, 4);
        viewIdMap.put(R.id.tv_date_time_ago, 5);
    }

    public NotificationItemBinding(final DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, bindingLink, viewIdMap));
    }

    private NotificationItemBinding(  final DataBindingComponent bindingComponent,  final View root, final Object[] bindings)
    {
        super( bindingComponent,  root, 0, (ConstraintLayout) bindings[1],  (LinearLayout) bindings[0], (ImageView)bindings[2],  (TextView) bindings[4],  (TextView)bindings[5],  (TextView)bindings[3]);
        // Clears the root's layout tag, then setRootTag links the root to this binding and
        // invalidateAll queues the first rebind.
        this.llContent.setTag( (Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized( this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if (this.dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            // Value 1 keeps hasPendingBindings true until executeBindings resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
