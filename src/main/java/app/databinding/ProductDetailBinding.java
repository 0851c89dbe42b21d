/*
 * Binds a product detail row with a ConstraintLayout root, a line image and seven text views, and
 * has no variables or binding expressions. The public constructor resolves the views into a
 * nine-slot array through mapBindings and viewIdMap. The private constructor passes them to
 * BaseProductDetailBinding in its parameter order and keeps the root itself, while the dirty flag
 * only tracks whether a pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ProductDetailBinding extends BaseProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Eight ids map to slots 1 to 8; slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_msisdn, 1);
        viewIdMap.put(R.id.tv_product_detail, 2);
        viewIdMap.put(R.id.tv_colon1, 3);
        viewIdMap.put(R.id.tv_colon2, 4);
        viewIdMap.put(R.id.tv_msisdn_value, 5);
        viewIdMap.put(R.id.tv_product_detail_value, 6);
        viewIdMap.put(R.id.img_line, 7);
        viewIdMap.put(R.id.tv_remove, 8);
    }

    /**
     * Every bit is set, so the binding reports pending work from construction.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public ProductDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Nine slots: the root plus the eight mapped views; the count must exceed the highest
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private ProductDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Arguments follow the superclass order: img_line (7), the two colons (3, 4), the
           // msisdn label and value (1, 5), the product detail label and value (2, 6), and
           // tv_remove (8).
           super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.root.setTag(null);

        setRootTag(root);
        // Queues the first pass, which only clears the flag.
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
