/*
 * Shows or hides two content containers according to the boxed mShown flag inherited from
 * BaseCodeDetailBinding. Construction maps twenty-five views into an array, passes most of them to
 * the base constructor and keeps the containers in slots 1 and 2 as private fields. It then
 * invalidates so a first pass runs. executeBindings turns the flag into one visibility value and
 * applies it to both containers together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class CodeDetailBinding extends BaseCodeDetailBinding {

    /**
     * No layouts are included, so mapBindings relies only on the id table and the views' tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 24. Slots 0 to 2 are the root and the two tagged containers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.layout_card, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.card_view_tab, 9);
        sViewsWithIds.put(R.id.content_tab, 10);
        sViewsWithIds.put(R.id.tv_barcode, 11);
        sViewsWithIds.put(R.id.tv_qr_code, 12);
        sViewsWithIds.put(R.id.tv_code, 13);
        sViewsWithIds.put(R.id.main_code, 14);
        sViewsWithIds.put(R.id.content_code, 15);
        sViewsWithIds.put(R.id.img_showcode, 16);
        sViewsWithIds.put(R.id.tv_showcode, 17);
        sViewsWithIds.put(R.id.tv_showcode2, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.web_view, 20);
        sViewsWithIds.put(R.id.layout_timer, 21);
        sViewsWithIds.put(R.id.tv_timeout, 22);
        sViewsWithIds.put(R.id.tv_timer, 23);
        sViewsWithIds.put(R.id.img_powerby, 24);
    }

    /**
     * The -1 initializer is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    /**
     * Slots 1 and 2 are kept as plain View because only setVisibility is called on them. They are
     * separate from the LinearLayouts in slots 10 and 15, which go to the base constructor under
     * the same parameter names.
     */
    private final View contentTab;
    private final View contentCode;

    public CodeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean shown = this.mShown;

        int shownViewGONEViewGONE = 0;

        // Mask 0x3 covers bit 0x1 and the invalidate bit 0x2. For example, mShown TRUE gives
        // VISIBLE, while FALSE or null, which safeUnbox turns into false, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    boolean shownBoolean = ViewDataBinding.safeUnbox(shown);

                    if ((dirtyFlags & 0x3L) != 0) {
                        if (shownBoolean) {
                            dirtyFlags |= 0x8L;
                        } else {
                            dirtyFlags |= 0x4L;
                        }
                    }
                    shownViewGONEViewGONE = shownBoolean ? View.VISIBLE : View.GONE;
        }
        // Both containers always receive the same visibility in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentTab.setVisibility(shownViewGONEViewGONE);
            this.contentCode.setVisibility(shownViewGONEViewGONE);
        }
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

    /**
     * Bit 0x2 falls inside the 0x3 mask, so the next pass re-applies visibility from the current
     * mShown.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    private CodeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.webkit.WebView) bindings[20]
            );
        // Clears the binding tags on the root and both containers, then tags root with this
        // binding. The first pass, run while mShown is still null, hides both containers.
        this.rootLayout.setTag(null);
        this.contentTab = (View) bindings[1];
        this.contentTab.setTag(null);
        this.contentCode = (View) bindings[2];
        this.contentCode.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }

    
    

    /**
     * Returns false for every id, so mShown cannot be assigned through setVariable.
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
