/*
 * Abstract binding base for a store info block that exposes a logo image and three text views, all
 * supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStoreInfoBinding extends ViewDataBinding  {

    public final ImageView logoImage;
    public final TextView tvContent;
    public final TextView subtitleText;
    public final TextView footerText;

    protected BaseStoreInfoBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout infoLayout, ConstraintLayout constraintLayout,  ImageView logoImage,  TextView titleText,  TextView subtitleText,  TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        // The argument named titleText is published as tvContent, so callers reach the title view
        // through that field.
        this.tvContent = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
