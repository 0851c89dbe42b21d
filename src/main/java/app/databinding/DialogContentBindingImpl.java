/*
 * Builds a DialogContentBinding from a card-rooted layout by placing the root card in slot 0 and
 * six id'd views in slots 1 to 6. It has no variables and no observable fields. Each rebind only
 * clears the dirty flag, so the binding's job is to hand out typed view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogContentBindingImpl extends DialogContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads: for example,
        // tv_content at 1 becomes tvContent, and content_button at 4 becomes the unstored
        // button-row argument.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.xl.app.R.id.tv_content, 1);
        viewsWithIds.put(com.xl.app.R.id.edt_input, 2);
        viewsWithIds.put(com.xl.app.R.id.tv_error, 3);
        viewsWithIds.put(com.xl.app.R.id.content_button, 4);
        viewsWithIds.put(com.xl.app.R.id.tv_negative, 5);
        viewsWithIds.put(com.xl.app.R.id.tv_positive, 6);
    }
    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets the single bit
     * 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public DialogContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private DialogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag on the root card so it is not matched again when the view tree is
        // walked.
        this.rootCard.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; the resulting executeBindings only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views; clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
