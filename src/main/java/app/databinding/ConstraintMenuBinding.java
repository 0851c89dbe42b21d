/*
 * Concrete binding for a menu row whose root is a ConstraintLayout: mapBindings fills five slots,
 * the private constructor casts the content layout, icon, line view and label into RowBinding's
 * constructor, and the root is tagged before the binding marks itself dirty. With no variables
 * declared, setVariable rejects every id and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ConstraintMenuBinding extends RowBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.img_menu, 2);
        viewsWithIds.put(R.id.tv_menu, 3);
        viewsWithIds.put(R.id.line, 4);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public ConstraintMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ConstraintMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, a plain View, is passed before slot 3, the TextView, to match the parent
        // constructor's order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[4],
                (TextView) bindings[3]);

        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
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
