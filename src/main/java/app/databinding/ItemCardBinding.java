/*
 * Gives the ixdavex detail binding subclass typed, final handles on the close button and six entry
 * texts. The protected constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view once, so callers read them straight from the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the ixdavex detail dialog: a close button and the name, position, store, supervisor,
 * submission date and point texts of one entry.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvSuperVisor;

    @NonNull
    public final TextView tvSubmissionDate;

    @NonNull
    public final TextView tvPoint;

    /**
     * All six texts after btnClose are TextViews passed by position, so the subclass must keep
     * this order; for example, tvSuperVisor comes before tvSubmissionDate.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose,
            TextView tvName,
            TextView tvPosition,
            TextView tvStore,
            TextView tvSuperVisor,
            TextView tvSubmissionDate,
            TextView tvPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvStore = tvStore;
        this.tvSuperVisor = tvSuperVisor;
        this.tvSubmissionDate = tvSubmissionDate;
        this.tvPoint = tvPoint;
    }
}
