/*
 * Abstract base for a home-screen binding that holds three bindable inputs, a member profile,
 * store info and a title. HomeBinding.executeBindings reads these inputs and writes the derived
 * values into the views kept here. The constructor copies selected views into public final fields,
 * and HomeBinding fills them from its bindings array by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.customer.MemberProfile;
import app.userinfo.UserInfo;

public abstract class BaseHomeBinding extends ViewDataBinding {
    
    /**
     * Inputs read by HomeBinding.executeBindings, each of which may be null. A null user or store
     * leaves the strings derived from it null, and a null title is passed straight to the title
     * adapter.
     */
    protected MemberProfile mUser;
    protected UserInfo mStore;
    protected String mTitle;

    public final LinearLayout layoutActivation;
    public final LinearLayout layoutApproval;
    public final LinearLayout layoutCheckIn;
    public final LinearLayout layoutClaim;
    public final LinearLayout layoutInventory;
    public final CircularImageView imgAvatar;
    public final android.widget.ImageView imgSplashBg;
    public final android.widget.ImageView lineActivation;
    public final android.widget.ImageView lineCheckIn;
    public final android.widget.ImageView lineClaim;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final TextView tvInfo;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDescription;

    /**
     * Only fifteen of the twenty-two views are stored. contentInfo, contentPosition, contentStore,
     * imgBadge, imgSplashBackground, recyclerView and tabMenu are accepted but not kept. Because
     * many parameters share a type, the compiler cannot catch a swapped argument, so the caller's
     * argument order alone decides which view each field holds.
     */
    protected BaseHomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutActivation
        , android.widget.LinearLayout layoutApproval
        , android.widget.LinearLayout layoutCheckIn
        , android.widget.LinearLayout layoutClaim
        , androidx.constraintlayout.widget.ConstraintLayout contentInfo
        , android.widget.LinearLayout layoutInventory
        , android.widget.LinearLayout contentPosition
        , android.widget.LinearLayout contentStore
        , CircularImageView imgBadge
        , CircularImageView imgAvatar
        , android.widget.ImageView imgSplashBackground
        , android.widget.ImageView imgSplashBg
        , android.widget.ImageView lineActivation
        , android.widget.ImageView lineCheckIn
        , android.widget.ImageView lineClaim
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.cardview.widget.CardView tabMenu
        , TextView tvInfo
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.layoutActivation = layoutActivation;
        this.layoutApproval = layoutApproval;
        this.layoutCheckIn = layoutCheckIn;
        this.layoutClaim = layoutClaim;
        this.layoutInventory = layoutInventory;
        this.imgAvatar = imgAvatar;
        this.imgSplashBg = imgSplashBg;
        this.lineActivation = lineActivation;
        this.lineCheckIn = lineCheckIn;
        this.lineClaim = lineClaim;
        this.refreshLayout = refreshLayout;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
    }
}
