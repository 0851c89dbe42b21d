/*
 * Binds a comment item whose CardView root shows a date string and an image driven by a display
 * string. setDate and setDisplay store the value, set their own dirty bit, notify observers and
 * schedule a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 tracks display, 0x2 tracks date, and 0x4 marks a full
 * invalidation that refreshes both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.user.BindingAdapters;

import com.xl.app.R;

public class CommentItemBinding extends BaseDateMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only slots 3 to 8 are listed here; slots 0 to 2, the root card, image and text view, are
        // not in this map, so mapBindings locates them by their binding tags.
        viewIdMap.put(R.id.constraint_layout, 3);
        viewIdMap.put(R.id.tv_display, 4);
        viewIdMap.put(R.id.tv_date, 5);
        viewIdMap.put(R.id.tv_message, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.content_comment, 8);
    }

    private long dirtyFlags = -1L;

    @Override
    public void setDate(final String date) {
        this.date = date;
        synchronized(this) {
            // Bit 0x2 marks date as changed; setting it under the lock keeps it from being lost
            // while executeBindings swaps the flags out.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDisplay(final String display) {
        this.display = display;
        synchronized(this) {
            // Bit 0x1 marks display as changed and selects the image branch in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CommentItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    /**
     * This method invalidates flag fields (including condition variables) that could
     * change layout and invalidates all binding fields. For binding fields, if that binding
     * is a ViewDataBinding, invalidateAll will recursively call the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is neither setter's bit, but it falls within both masks 0x5 and 0x6, so the next
            // pass rebinds the image and the date.
            dirtyFlags = 0x4L;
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

    private CommentItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
            );
        // Clears the binding tags on the three bound views after mapBindings has used them.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then zeroing under the lock lets a setter that runs during the pass set
            // its bit again and schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String display = this.display;
        java.lang.String date = this.date;

        final long visibility_android_view_View_VISIBLE = (long)0x0000;
        // These equal View.VISIBLE (0) and View.GONE (8).
        final long visibility_android_view_View_GONE = (long)0x0008;

        // the image is hidden while there is nothing to display
        final long visibility_java_lang_StringAndroid_view_VisibleAndroid_view_Gone = ((dirtyFlags & 0x5L) != 0) ? ( (display == null) ? visibility_android_view_View_GONE : visibility_android_view_View_VISIBLE ) : 0;

        // Runs when display changed or on full invalidation; after only setDate, the flags are 0x2
        // and 0x2 & 0x5 is 0, so the image is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null display hides the image with GONE; any non-null value, including an empty
            // string, shows it.
            this.imageView.setVisibility((int) visibility_java_lang_StringAndroid_view_VisibleAndroid_view_Gone);
            BindingAdapters.bindImage(this.imageView, null, display, null, false);
        }
        // Runs for date changes or full invalidation; after only setDisplay, 0x1 & 0x6 is 0, so
        // the text is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            // The date is written to textView, slot 2, not to tvDate.
            BindingAdapters.bindText(this.textView, date);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variables are set only through setDate and setDisplay; this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
