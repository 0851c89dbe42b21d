/*
 * Keeps typed references to an info card's frame, image, title, by label and three value texts,
 * for code that fills them in. Of the twelve views passed to the constructor it stores seven; the
 * three colon separators and the date and status labels stay only in the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class InfoCardBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    public final ImageView InfoImage;
    /**
     * This label is kept as a field, unlike the date and status labels.
     */
    public final TextView ByText;
    public final TextView tvByValue;
    public final TextView tvDateValue;
    public final TextView tvStatusValue;
    public final TextView titleText;

    /**
     * The subclass passes its root view, slot 0, as frameLayout; the other arguments follow the
     * order of the subclass's casts.
     */
    protected InfoCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ImageView imgInfo
        , TextView byText
        , TextView byValueText
        , TextView colon1Text
        , TextView colon2Text
        , TextView colon3Text
        , TextView dateText
        , TextView dateValueText
        , TextView statusText
        , TextView statusValueText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.InfoImage = imgInfo;
        this.ByText = byText;
        this.tvByValue = byValueText;
        this.tvDateValue = dateValueText;
        this.tvStatusValue = statusValueText;
        this.titleText = titleText;
    }
}
