/*
 * Abstract binding base for a detail screen whose callers reach only the title and body text
 * views. The constructor receives the full set of detail views from a subclass and stores those
 * two after ViewDataBinding registers the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextView bodyText;
    /**
     * Nullable flag for subclasses; nothing in this class assigns it, so it reads null until a
     * subclass does.
     */
    protected Boolean visible;

    protected BaseDetailBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout bar,  LinearLayout contentLayout,  ImageView headerImage,  NestedScrollView nestedScrollView,  TextView titleText, TextView phoneValueText, TextView ratingValueText, TextView storeValueText, TextView availabilityValueText, TextView manufacturerLabelText, TextView phoneLabelText, TextView ratingLabelText, TextView storeLabelText, TextView availabilityLabelText, TextView manufacturerValueText, TextView indoorLabelText, TextView indoorValueText, TextView wifiLabelText, TextView wifiValueText, TextView warrantyLabelText, TextView bodyText, TextView warrantyValueText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
