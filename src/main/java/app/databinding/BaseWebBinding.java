/*
 * Holds the views of the redeem result card for a layout-specific subclass, which passes them to
 * the constructor in a fixed order. All ten are stored in public final fields, so screen code
 * reaches the close image, card, container, scroll and web views as well as the texts. No
 * variables are declared, so nothing here fills them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the redeem result card: campaign image, success and agency texts, the redeem date,
 * a message, conditions and a web view.
 */
public abstract class BaseWebBinding extends ViewDataBinding {

    /**
     * Unlike the other bases, these fields carry no nullness annotation; each is still assigned
     * exactly once, in the constructor.
     */
    public final ImageView btnClose;
    public final CardView card;
    public final LinearLayout content;
    public final ImageView imgCampaign;
    public final ScrollView svCondition;
    public final TextView tvAgencyName;
    public final TextView tvMsg;
    public final TextView tvRedeemOn;
    public final TextView tvSuccess;
    public final WebView wvDisplay;

    protected BaseWebBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView btnClose
            , final CardView card
            , final LinearLayout content
            , final ImageView imgCampaign
            , final ScrollView svCondition
            , final TextView tvAgencyName
            , final TextView tvMsg
            , final TextView tvRedeemOn
            , final TextView tvSuccess
            , final WebView wvDisplay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.card = card;
        this.content = content;
        this.imgCampaign = imgCampaign;
        this.svCondition = svCondition;
        this.tvAgencyName = tvAgencyName;
        this.tvMsg = tvMsg;
        this.tvRedeemOn = tvRedeemOn;
        this.tvSuccess = tvSuccess;
        this.wvDisplay = wvDisplay;
    }
}
