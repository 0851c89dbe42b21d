package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class StatusItemBinding extends ViewDataBinding {

    // views
    public final ImageView ImgStatus;
    public final TextView TitleText;
    public final TextView SubtitleText;

    /**
     * lineActivation is taken as a plain View and not stored.
     */
    protected StatusItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView imgStatus
        , View lineActivation
        , TextView titleText
        , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgStatus = imgStatus;
        this.TitleText = titleText;
        this.SubtitleText = subtitleText;
    }
}
