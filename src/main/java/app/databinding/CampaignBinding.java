/*
 * Concrete binding for the campaign layout. A static table gives each view id a slot in the array
 * that ViewDataBinding.mapBindings fills from the inflated tree; the constructor casts those slots
 * to the base class's parameter types, tags the root and marks the binding dirty. The layout
 * declares no variables or observed fields, so executeBindings only clears the dirty flags and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;
import com.jude.rollviewpager.RollPagerView;

public class CampaignBinding extends BaseCampaignBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 of the mapped array holds the root view; each value
        // is the index the private constructor reads.
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.btn_redeem, 2);
        viewsWithIds.put(R.id.nested_scroll_view, 3);
        viewsWithIds.put(R.id.content_image, 4);
        viewsWithIds.put(R.id.img_campaign, 5);
        viewsWithIds.put(R.id.view_pager, 6);
        viewsWithIds.put(R.id.tv_campaign_name, 7);
        viewsWithIds.put(R.id.tv_use, 8);
        viewsWithIds.put(R.id.tv_points, 9);
        viewsWithIds.put(R.id.tv_expire, 10);
        viewsWithIds.put(R.id.tv_condition, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 2, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public CampaignBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root and slots 1 to 11 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private CampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in its slot; for example R.id.btn_redeem maps to 2,
        // so bindings[2] becomes btnRedeem.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (CardView) bindings[1],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (NestedScrollView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (ImageView) bindings[8],
                (RollPagerView) bindings[6]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);

        // root here is the View parameter, which shadows the field of the same name.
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
            dirtyFlags = 2L;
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
