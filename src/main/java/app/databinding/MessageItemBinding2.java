/*
 * Binds a message row. A display string controls a badge's visibility and one image, while a
 * message string and a highlighted flag feed a second image through BindingAdapters.bindImage.
 * Each typed setter stores its value, sets its own dirty bit under the lock, notifies property
 * observers and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * reapplies only the view groups whose bits are set, so changing one input leaves the other group
 * alone. invalidateAll sets the separate 0x8 bit, which falls inside both masks and so refreshes
 * every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

import app.user.BindingAdapters;

public class MessageItemBinding2 extends BaseMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not listed here; mapBindings finds those views through their tags, and
        // the constructor clears those tags afterwards.
        viewsWithIds.put(R.id.tv_display, 4);
        viewsWithIds.put(R.id.tv_date, 5);
        viewsWithIds.put(R.id.content_message, 6);
        viewsWithIds.put(R.id.tv_message, 7);
    }

    // dirty bits: 0x1 display, 0x2 message, 0x4 highlighted, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public MessageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MessageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.badge.setTag(null);
        this.root.setTag(null);
        this.image.setTag(null);
        this.messageImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both 0x9 and 0xe, so the next pass rebinds the badge, the first image
            // and the message image together.
            mDirtyFlags = 0x8L;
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
        long dirtyFlags = 0;
        boolean displayNull = false;
        boolean highlightedUnbox = false;
        int displayBadgeViewVISIBLEViewGONE = 0;

        synchronized (this) {
            // Copying and zeroing happen in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String display = this.mDisplay;
        String message = this.mMessage;
        Boolean highlighted = this.mHighlighted;

        // 0x9 covers display (0x1) and invalidate-all (0x8); after only setMessage the flags are
        // 0x2, and 0x2 & 0x9 is 0, so the badge and first image keep their state.
        if ((dirtyFlags & 0x9L) != 0) {
            displayNull = display == null;

            if ((dirtyFlags & 0x9) != 0) {
                if (displayNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read display != null ? View.VISIBLE : View.GONE
            displayBadgeViewVISIBLEViewGONE = displayNull ? View.GONE : View.VISIBLE;
        }
        // 0xe covers message (0x2), highlighted (0x4) and invalidate-all (0x8), because both
        // inputs go into the same bindImage call; setHighlighted(true) gives 0x4 & 0xe = 0x4, so
        // only the message image rebinds.
        if ((dirtyFlags & 0xeL) != 0) {

            // read highlighted
            highlightedUnbox = ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.badge.setVisibility(displayBadgeViewVISIBLEViewGONE);
            BindingAdapters.bindImage(this.image, null, display, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindImage(this.messageImage, message, null, null, highlightedUnbox);
        }
    }

    @Override
    public void setDisplay(String value) {
        // The value is stored before the dirty bit is set under the lock, so a pass that reads the
        // bit also sees the new value.
        this.mDisplay = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMessage(String value) {
        this.mMessage = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean value) {
        this.mHighlighted = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so display, message and highlighted can only be set through
        // the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
