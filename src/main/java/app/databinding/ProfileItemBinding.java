package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to a profile row: its ConstraintLayout root, profile and clock images,
 * and date, display and message texts, all assigned once by the subclass constructor.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imgProfile;

    public final android.widget.ImageView imgClock;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDisplay;
    @NonNull
    public final android.widget.TextView tvMessage;


    /**
     * The parameters take imgClock before imgProfile, unlike the field order, so callers must pass
     * the images in this parameter order.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imgClock
        , android.widget.ImageView imgProfile
        , android.widget.TextView tvDate
        , android.widget.TextView tvDisplay
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgProfile = imgProfile;
        this.imgClock = imgClock;
        this.tvDate = tvDate;
        this.tvDisplay = tvDisplay;
        this.tvMessage = tvMessage;
    }


}
