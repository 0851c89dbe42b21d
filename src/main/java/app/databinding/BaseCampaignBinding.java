/*
 * Abstract binding base for the campaign layout: the constructor passes the binding component,
 * root view and local field count on to ViewDataBinding, then keeps the redeem button, the
 * campaign image, four text views and the RollPagerView as public final fields. The card, image
 * frame, scroll view and imgUse arguments are taken but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

public abstract class BaseCampaignBinding extends ViewDataBinding {

    public final Button btnRedeem;
    public final ImageView imgCampaign;
    public final TextView tvCampaignName;
    public final TextView tvCondition;
    public final TextView tvExpire;
    public final TextView tvPoints;

    public final RollPagerView rollPager;

    protected BaseCampaignBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button btnRedeem,
                                  CardView cardView,
                                  FrameLayout contentImage,
                                  ImageView imgCampaign,
                                  NestedScrollView nestedScrollView,
                                  TextView tvCampaignName,
                                  TextView tvCondition,
                                  TextView tvExpire,
                                  TextView tvPoints,
                                  ImageView imgUse,
                                  RollPagerView rollPager) {
        // ViewDataBinding is set up first; each final field is then assigned exactly once, so
        // these references never change for the life of the binding.
        super(bindingComponent, root, localFieldCount);

        this.btnRedeem = btnRedeem;
        this.imgCampaign = imgCampaign;
        this.tvCampaignName = tvCampaignName;
        this.tvCondition = tvCondition;
        this.tvExpire = tvExpire;
        this.tvPoints = tvPoints;

        this.rollPager = rollPager;
    }
}
