/*
 * Keeps typed references to a summary card's container and four text views, for code that fills
 * them. A subclass passes the views to the constructor; the outer rootLayout argument is accepted
 * but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

abstract public class CardSummaryBinding extends ViewDataBinding {

    // views
    public final CardView contentView;
    public final TextView tvName;
    public final TextView tvPoint;
    public final TextView tvPosition;
    public final TextView tvStore;

    /**
     * Text arguments are matched to fields in order: labelText to tvName, valueText to tvPoint,
     * secondaryText to tvPosition and tertiaryText to tvStore.
     */
    protected CardSummaryBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout rootLayout
        , CardView cardView
        , TextView labelText
        , TextView valueText
        , TextView secondaryText
        , TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = cardView;
        this.tvName = labelText;
        this.tvPoint = valueText;
        this.tvPosition = secondaryText;
        this.tvStore = tertiaryText;
    }
}
