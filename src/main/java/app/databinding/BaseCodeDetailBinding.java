/*
 * Declares the abstract base for a code-detail binding. It holds the shared visibility flag and
 * the root ConstraintLayout, and passes the binding component, root view and observed-field count
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCodeDetailBinding extends ViewDataBinding {
    
    /**
     * Boxed flag that CodeDetailBinding.executeBindings reads. While it is null, safeUnbox turns
     * it into false, so the two content containers it drives start out GONE.
     */
    protected Boolean mShown;

    public final ConstraintLayout rootLayout;

    /**
     * Of all the views passed in, only rootLayout is kept as a field. A subclass that needs any
     * other view must hold its own reference, as CodeDetailBinding does for its two containers.
     */
    protected BaseCodeDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnClose
        , androidx.cardview.widget.CardView card
        , androidx.cardview.widget.CardView cardViewTab
        , android.widget.LinearLayout contentCode
        , android.widget.LinearLayout contentTab
        , android.widget.ImageView imgPowerby
        , android.widget.ImageView imgShowcode
        , android.widget.LinearLayout layoutCard
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout layoutTimer
        , androidx.constraintlayout.widget.ConstraintLayout mainCode
        , android.widget.ScrollView scrollView2
        , android.widget.TextView tvBarcode
        , android.widget.TextView tvCode
        , android.widget.TextView tvDescription
        , android.widget.TextView tvName
        , android.widget.TextView tvQrCode
        , android.widget.TextView tvShowcode
        , android.widget.TextView tvShowcode2
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTimeout
        , android.widget.TextView tvTimer
        , android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
