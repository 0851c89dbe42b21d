/*
 * Binds a redeem screen under a ConstraintLayout root: a card, a content area, a ScrollView, a
 * campaign image, a close button, four texts and a WebView, with no variables or expressions. The
 * constructor maps eleven slots, passes the ten child views to the base class in its own parameter
 * order and keeps the root locally. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings does nothing but clear that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class RedeemBinding extends BaseWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.svCondition, 3);
        viewsWithIds.put(R.id.img_campaign, 4);
        viewsWithIds.put(R.id.btn_close, 5);
        viewsWithIds.put(R.id.tv_success, 6);
        viewsWithIds.put(R.id.tv_agency_name, 7);
        viewsWithIds.put(R.id.tv_redeem_on, 8);
        viewsWithIds.put(R.id.tvMsg, 9);
        // Ten ids plus the root at slot 0 give the length 11 passed to mapBindings.
        viewsWithIds.put(R.id.wvDisplay, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private RedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are read out of numeric order to match the base parameters: btn_close at 5 first,
        // then card at 1, content at 2, img_campaign at 4 and svCondition at 3. A wrong cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (CardView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ScrollView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (WebView) bindings[10]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the field holds the reference.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Only zeroes the flag, which makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every id, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
