/*
 * Declares the data-binding base for the dashboard layout. The constructor stores the views it
 * receives as final fields, and a subclass supplies the setters for the bound variables. Several
 * views can be reached under a second name: the btn fields, tvMenu and tvAdmin hold the very same
 * objects as the content fields and roleNameText, so a change made through one name shows through
 * the other. Of the five variables, only claimData has a concrete setter here; the other four
 * setters are abstract, and all five getters return the protected fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.customer.MemberProfile;
import app.user.AddClaim;
import app.userinfo.UserInfo;

/**
 * Base for the dashboard: the header with the user's name, role, location and points, the menu
 * card with its sections (inventory, check-in, activation, claim and approval, each with its
 * line), and the list below. The member profile, user info, title, visibility and claim data are
 * its variables.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    /**
     * Nothing in this class initialises the five variables, so each getter returns null until the
     * variable is assigned.
     */
    @Nullable
    protected MemberProfile memberProfile;

    @Nullable
    protected UserInfo userInfo;

    @Nullable
    protected String title;

    @Nullable
    protected Boolean visible;

    @Nullable
    protected ArrayList<AddClaim> claimData;

    @NonNull
    public final LinearLayout contentActivation;
    @NonNull
    public final LinearLayout contentApproval;
    @NonNull
    public final LinearLayout contentCheckIn;
    @NonNull
    public final LinearLayout contentClaim;
    @NonNull
    public final ConstraintLayout contentInfo;
    @NonNull
    public final LinearLayout contentInventory;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgSplashBg;
    @NonNull
    public final ImageView lineActivation;
    @NonNull
    public final ImageView lineApproval;
    @NonNull
    public final ImageView lineCheckIn;
    @NonNull
    public final ImageView lineClaim;
    @NonNull
    public final ImageView lineInventory;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CardView tabMenu;
    @NonNull
    public final TextView locationNameText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleNameText;
    @NonNull
    public final TextView titleText;

    // The menu sections as the dashboard screen opens them.
    @NonNull
    public final LinearLayout btnCatalog;
    @NonNull
    public final LinearLayout btnCheckIn;
    @NonNull
    public final LinearLayout btnActivation;
    @NonNull
    public final LinearLayout btnApprove;
    @NonNull
    public final LinearLayout btnSupervisor;
    // What an admin sees differently: the department row and the position row are hidden, and the
    // role text reads admin.
    @NonNull
    public final LinearLayout btnAdmin;
    @NonNull
    public final LinearLayout tvMenu;
    @NonNull
    public final TextView tvAdmin;

    /**
     * Callers must pass the views in exactly this parameter order, since many of them share a type
     * and a swapped pair would still compile.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentActivation, LinearLayout contentApproval,
            LinearLayout contentCheckIn, LinearLayout contentClaim, ConstraintLayout contentInfo,
            LinearLayout contentInfoDepartment, LinearLayout contentInventory,
            LinearLayout contentPosition, LinearLayout contentStore, View imgBadge,
            ImageView imgLogo, ImageView imgSplashBg, ImageView lineActivation,
            ImageView lineApproval, ImageView lineCheckIn, ImageView lineClaim,
            ImageView lineInventory, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            CardView tabMenu, TextView locationNameText, TextView nameText,
            TextView roleNameText, TextView titleText) {
        // ViewDataBinding is given the component, root and field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentActivation = contentActivation;
        this.contentApproval = contentApproval;
        this.contentCheckIn = contentCheckIn;
        this.contentClaim = contentClaim;
        this.contentInfo = contentInfo;
        this.contentInventory = contentInventory;
        this.imgLogo = imgLogo;
        this.imgSplashBg = imgSplashBg;
        this.lineActivation = lineActivation;
        this.lineApproval = lineApproval;
        this.lineCheckIn = lineCheckIn;
        this.lineClaim = lineClaim;
        this.lineInventory = lineInventory;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabMenu = tabMenu;
        this.locationNameText = locationNameText;
        this.nameText = nameText;
        this.roleNameText = roleNameText;
        this.titleText = titleText;
        // The alias pairs do not follow the names one to one. btnCatalog is contentInventory,
        // btnApprove is contentClaim, and btnSupervisor is contentApproval, while btnCheckIn and
        // btnActivation match their content views.
        this.btnCatalog = contentInventory;
        this.btnCheckIn = contentCheckIn;
        this.btnActivation = contentActivation;
        this.btnApprove = contentClaim;
        this.btnSupervisor = contentApproval;
        // btnAdmin and tvMenu are the only fields for contentInfoDepartment and contentPosition.
        // tvAdmin is the same TextView as roleNameText, so text set through either name lands in
        // one place.
        this.btnAdmin = contentInfoDepartment;
        this.tvMenu = contentPosition;
        this.tvAdmin = roleNameText;
    }

    /**
     * Left to the subclass, which binds each value to its views.
     */
    public abstract void setMemberProfile(@Nullable MemberProfile memberProfile);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setTitle(@Nullable String title);

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public MemberProfile getMemberProfile() {
        return memberProfile;
    }

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @Nullable
    public ArrayList<AddClaim> getClaimData() {
        return claimData;
    }

    /**
     * Kept for the screen; no view of the dashboard shows it.
     */
    public void setClaimData(@Nullable ArrayList<AddClaim> claimData) {
        // Stores the list reference as given, without copying it, so later changes to that list
        // are seen through getClaimData.
        this.claimData = claimData;
    }
}
