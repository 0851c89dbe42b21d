package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.customer.MemberProfile;

/**
 * Base for the leaderboard screen: the user's name, points and rank on the top card, the leaderboard
 * and mission tabs and their pager. The profile model, points and rank are its variables.
 */
public abstract class LeaderBoardBinding extends ViewDataBinding {

    /**
     * Stays null until setProfileModel is called.
     */
    @Nullable
    protected MemberProfile profile;

    /**
     * Stays null until setPoints is called.
     */
    @Nullable
    protected String point;

    /**
     * Stays null until setRank is called.
     */
    @Nullable
    protected Integer rank;

    @NonNull
    public final CardView cardViewTab;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRankText;

    @NonNull
    public final TextView tvTabLeaderboard;

    @NonNull
    public final TextView tvTabMission;

    @NonNull
    public final ViewPager viewPager;

    protected LeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewTab,
            CardView cardViewTop,
            LinearLayout contentPoint,
            LinearLayout contentTab,
            ImageView imgBackground,
            ImageView imgBadge,
            TextView nameText,
            TextView tvPoint,
            TextView tvRank,
            TextView tvRankText,
            TextView tvTabLeaderboard,
            TextView tvTabMission,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewTab = cardViewTab;
        this.nameText = nameText;
        this.tvPoint = tvPoint;
        this.tvRank = tvRank;
        this.tvRankText = tvRankText;
        this.tvTabLeaderboard = tvTabLeaderboard;
        this.tvTabMission = tvTabMission;
        this.viewPager = viewPager;
    }

    public abstract void setProfileModel(@Nullable MemberProfile profile);

    @Nullable
    public MemberProfile getProfileModel() {
        return profile;
    }

    public abstract void setPoints(@Nullable String point);

    @Nullable
    public String getPoints() {
        return point;
    }

    public abstract void setRank(@Nullable Integer rank);

    @Nullable
    public Integer getRank() {
        return rank;
    }
}
