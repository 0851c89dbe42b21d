/*
 * Binds a post composer screen with a refreshable list, a text field, a send label and attach,
 * capture and gallery images. The constructor maps eleven slots, passes them all to
 * BaseHelpCodeBinding and requests a first bind. No variables are bound, so a bind pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xl.app.R;

public class PostComposeBinding extends BaseHelpCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the id'd views; slot 0 is the root ConstraintLayout, which has no
        // entry.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.img_attach, 3);
        sViewsWithIds.put(R.id.img_preview, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
        sViewsWithIds.put(R.id.edt_post, 6);
        sViewsWithIds.put(R.id.layout_attach, 7);
        sViewsWithIds.put(R.id.img_capture, 8);
        sViewsWithIds.put(R.id.img_pick_gallery, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    private long mDirtyFlags = -1L;

    public PostComposeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PostComposeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: the root, then the text field at slot 6, the
        // images at slots 10, 3, 8, 9 and 4, and finally the attach layout, list, refresh layout
        // and send text.
        super(bindingComponent, view, 0
         , (ConstraintLayout) bindings[0]
         , (EditText) bindings[6]
         , (ImageView) bindings[10]
         , (ImageView) bindings[3]
         , (ImageView) bindings[8]
         , (ImageView) bindings[9]
         , (ImageView) bindings[4]
         , (LinearLayout) bindings[7]
         , (RecyclerView) bindings[2]
         , (SwipeRefreshLayout) bindings[1]
         , (TextView) bindings[5]
        );
        // rootLayout's tag is cleared once mapBindings has read it; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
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
            // This is the only dirty bit; executeBindings resets it without touching any view.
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
     * Returns false for every id, so this binding accepts no variables.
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
