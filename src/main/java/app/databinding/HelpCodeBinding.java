/*
 * Concrete binding for a ConstraintLayout-rooted layout with an edit text, several image views, a
 * LinearLayout, a RecyclerView inside a SwipeRefreshLayout, a flow layout and two text views. The
 * public constructor collects thirteen slots with mapBindings. The private one forwards all of
 * them, root included, to the superclass, which owns every view field. With no variables and no
 * observed fields, the dirty flag only records that a rebind is pending.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class HelpCodeBinding extends BaseFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        // Ids map to slots 1 through 12; slot 0 is reserved for the root ConstraintLayout.
        viewIdMap.put(R.id.tv_help_code, 1);
        viewIdMap.put(R.id.status_page, 2);
        viewIdMap.put(R.id.swipeRefresh, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.img_attach, 5);
        viewIdMap.put(R.id.img_preview, 6);
        viewIdMap.put(R.id.tv_send, 7);
        viewIdMap.put(R.id.edt_post, 8);
        viewIdMap.put(R.id.layout_attach, 9);
        viewIdMap.put(R.id.img_capture, 10);
        viewIdMap.put(R.id.img_pick_gallery, 11);
        viewIdMap.put(R.id.imageView, 12);
    }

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

    public HelpCodeBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Thirteen slots cover index 0 plus the twelve mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, viewIdMap));
    }

    private HelpCodeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slot order differs from the id order: slot 12 becomes the first ImageView argument
        // and slot 5 the second, for example. Any change to the superclass signature means each
        // index must be matched again.
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[0],
                (EditText) _bindings[8], (ImageView) _bindings[12], (ImageView) _bindings[5],
                (ImageView) _bindings[10], (ImageView) _bindings[11], (ImageView) _bindings[6],
                (LinearLayout) _bindings[9], (RecyclerView) _bindings[4], (FlowLayout) _bindings[2],
                (SwipeRefreshLayout) _bindings[3], (TextView) _bindings[1], (TextView) _bindings[7]);
        // rootLayout comes from the superclass, so it is only set once the super call has stored
        // it.
        this.rootLayout.setTag(null);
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
