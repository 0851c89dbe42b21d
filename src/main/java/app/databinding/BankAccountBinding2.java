/*
 * Binds a layout of eight text views under a ConstraintLayout root that has no variables or
 * binding expressions. The public constructor resolves the views into a nine-slot array through
 * mapBindings and the static viewIdMap, and the private constructor hands them to
 * BaseBankAccountBinding in that class's parameter order. The dirty flag only records whether a
 * pass is pending, because executeBindings has nothing to write into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class BankAccountBinding2 extends BaseBankAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used and slot 0 is
     * left for the root view.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_point, 2);
        viewIdMap.put(R.id.tv_amount, 3);
        viewIdMap.put(R.id.tv_bank_name, 4);
        viewIdMap.put(R.id.tv_account_number, 5);
        viewIdMap.put(R.id.tv_name_of_account, 6);
        viewIdMap.put(R.id.tv_email, 7);
        viewIdMap.put(R.id.tv_submit, 8);
    }

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears the flag.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public BankAccountBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Nine slots cover the root at 0 plus the eight mapped ids; the count must exceed the
        // highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no expressions, the pass only marks the binding as up to date.
                dirtyFlags = 0L;
        }
    }

    /**
     * This method invalidates flag fields (including condition variables) that could
     * change layout and invalidates all binding fields. For binding fields, if that binding
     * is a ViewDataBinding, invalidateAll will recursively call the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding has pending bindings, else returns {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private BankAccountBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Views are passed in the superclass's parameter order, not slot order; for example the
           // first argument is slot 5, the tv_account_number view.
           super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
