/*
 * Concrete binding for a dialog layout held in a CardView, with no binding variables. It maps the
 * title, a button row and two button labels by id and passes them to TitleSubtitleBinding. The
 * constructor maps a 5-slot array, casts the slots in the superclass's parameter order and
 * schedules one initial pass. executeBindings has nothing to bind and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class DialogBinding3 extends TitleSubtitleBinding {
    @Nullable
    private final CardView cardView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are array slots: the ids fill slots 1 to 4 and the CardView root takes slot 0,
        // which gives the size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.content_button, 2);
        sViewsWithIds.put(R.id.tv_negative, 3);
        sViewsWithIds.put(R.id.tv_positive, 4);
    }

    public DialogBinding3(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order, so slot 2 (content_button) goes first and slot
        // 1 (tv_title) goes last. Two same-typed casts swapped here would compile but mislabel the
        // views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 0x1. It is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
