/*
 * Binds a layout with two images and a text view, and sets the alpha of the two images from the
 * nullable Boolean visible so that one is at full opacity. setVisible raises bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings applies both alphas whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class TextAlphaBinding extends BaseToggleBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view has an id; slots 1 and 2 are filled from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.text, 3);
    }

    public TextAlphaBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TextAlphaBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        // The two image fields are inherited and are used here only after the super call has run.
        this.signUpButton.setTag(null);
        this.logoutButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean visible = this.visible;
        float visibleBooleanFalseAlphaFloat0 = 0;
        float visibleBooleanFalseAlphaFloat2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null visible counts as false. For example, null or false gives signUpButton 0.3
            // and logoutButton 1.0, and true gives 1.0 and 0.3.
            boolean visibleBoolean0 = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleBoolean0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // One image is fully opaque while the other is dimmed
            visibleBooleanFalseAlphaFloat2 = (visibleBoolean0) ? 0.3f : 1.0f;
            visibleBooleanFalseAlphaFloat0 = (visibleBoolean0) ? 1.0f : 0.3f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API level 11, so on older platforms the alphas are
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.signUpButton.setAlpha(visibleBooleanFalseAlphaFloat0);
                this.logoutButton.setAlpha(visibleBooleanFalseAlphaFloat2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so the first pass after construction applies the
            // alphas even if setVisible was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
