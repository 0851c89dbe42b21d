/*
 * Concrete binding for the dialog layout: mapBindings finds the root and five views, the private
 * constructor casts them into BaseDialogBinding's parameter order, and the root is tagged and the
 * binding marked dirty. The layout has no variables or observed fields, so executeBindings does
 * nothing beyond resetting dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class DialogBinding2 extends BaseDialogBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.content_button, 3);
        viewsWithIds.put(R.id.tv_negative, 4);
        viewsWithIds.put(R.id.tv_positive, 5);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and tv_title, tv_content, content_button, tv_negative and
        // tv_positive at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slot numbers; for example the title in
        // slot 1 is the last argument.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any flag bit is still set, which holds from
            // construction until the first executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
