/*
 * Concrete binding for a ConstraintLayout with an icon and a text label, where a single bound
 * expanded flag drives the icon's alpha. setExpanded stores the value, sets bit 0x1, notifies
 * observers and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under a lock. When either bit is set, it gives the icon an
 * alpha of 1.0 or 0.3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ToggleTextBinding extends BaseToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        // Only the text view is listed here, yet the constructor also reads slot 1 for the icon
        // and clears its tag.
        viewIdMap.put(R.id.text, 2);
    }

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Copies the flags into a local and zeroes the field in one locked step. A setExpanded
        // call made during binding then sets a fresh bit and triggers another pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // safeUnbox turns a null expanded value into false. With flags 2 from invalidateAll and no
        // value set, the 0x3 mask still matches and the icon gets 0.3.
        java.lang.Boolean expanded = this.expanded;
        float expandedImgIconAndroidAlpha = 0.0f;

        // 0x1: expanded changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(ViewDataBinding.safeUnbox(expanded)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Expanded shows the icon fully opaque; otherwise it is dimmed to 0.3, like
                // TextAlphaBinding's inactive image.
                expandedImgIconAndroidAlpha = ViewDataBinding.safeUnbox(expanded) ? 1.0f : 0.3f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha is only available from API 11, hence the check before calling it.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imgIcon.setAlpha(expandedImgIconAndroidAlpha);
            }
        }
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this property before scheduling the rebind; the view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Assigns rather than ORs: bit 0x2 alone is enough because the 0x3 mask in
            // executeBindings covers it, so an earlier 0x1 bit need not survive.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ToggleTextBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, viewIdMap));
    }

    private ToggleTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[0],
                (ImageView) _bindings[1], (TextView) _bindings[2]);
        this.rootLayout.setTag(null);
        this.imgIcon.setTag(null);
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
