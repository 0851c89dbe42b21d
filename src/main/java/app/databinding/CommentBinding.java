/*
 * Concrete binding for the comment row layout. mapBindings resolves eleven slots, the private
 * constructor casts them in BaseCommentBinding's parameter order, and the root ConstraintLayout
 * goes to the base class's root field instead of a field of its own. The layout binds no
 * variables, so running its bindings just clears the dirty flags.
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

public class CommentBinding extends BaseCommentBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_profile, 1);
        viewsWithIds.put(R.id.tv_display, 2);
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.img_clock, 4);
        viewsWithIds.put(R.id.tv_message, 5);
        viewsWithIds.put(R.id.content_image, 6);
        viewsWithIds.put(R.id.image, 7);
        viewsWithIds.put(R.id.content_comment, 8);
        viewsWithIds.put(R.id.img_comment, 9);
        viewsWithIds.put(R.id.tv_comment, 10);
    }

    private long dirtyFlags = -1L;

    public CommentBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is passed as root2, so the base class's root field is the layout
        // root that the lines below use.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);

        // this.root is the inherited field that the super call just set from slot 0.
        this.root.setTag((Object) null);

        // Here plain root is the View constructor parameter, not the field.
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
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
