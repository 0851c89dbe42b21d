/*
 * Abstract data-binding base for a layout built from nested LinearLayouts, image views, a
 * RecyclerView wrapped in a SwipeRefreshLayout, a CardView and text views. A concrete subclass
 * passes the views it finds in the inflated hierarchy to the protected constructor, which stores a
 * subset of them in public final fields that callers reach directly. The four bound values, a
 * visibility flag, user info, a title and a formatter, live in protected fields. Only subclasses
 * write them, through the abstract setters they must implement.
 */
package app.databinding;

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

import com.mikhaellopez.circularimageview.CircularImageView;
import app.claim.format.ClaimFormatter;
import app.userinfo.UserInfo;

public abstract class BaseClaimBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutClaimBy;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutPositive;
    @NonNull
    public final LinearLayout layoutNegative;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final ImageView imgAttach;
    @NonNull
    public final ImageView imgCapture;
    @NonNull
    public final ImageView imgPickGallery;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvNegative;

    // values
    protected Boolean visible;
    /**
     * Returns whatever the field currently holds, which is null until a subclass writes it, so
     * callers must not unbox it without a null check.
     */
    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    /**
     * The bound values are protected and non-final so that subclass setters can replace them; in
     * this class only visible is read, by its getter.
     */
    protected UserInfo userInfo;

    protected String title;

    protected ClaimFormatter claimFormatter;

    // Setters
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    /**
     * Each setter is declared to accept null; how a null value is shown is left to the
     * implementing subclass.
     */
    public abstract void setTitle(@Nullable String Title);
    public abstract void setClaimFormatter(@Nullable ClaimFormatter ClaimFormatter);
    public abstract void setVisible(@Nullable java.lang.Boolean Visible);

    /**
     * Called only from subclass constructors, which must supply the views in this fixed parameter
     * order; many parameters share a type, so a mismatched order would put the wrong view in a
     * field without any error.
     */
    protected BaseClaimBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutClaimBy, @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutPositive, @NonNull LinearLayout layoutNegative, @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutHeader, @NonNull CircularImageView imgAvatar, @NonNull ImageView imgLogo, @NonNull ImageView imgClose, @NonNull ImageView imgPreview, @NonNull ImageView imgAttach, @NonNull ImageView imgCapture, @NonNull ImageView imgPickGallery, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull CardView cardView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvPositive, @NonNull TextView tvNegative) {
        // Runs first so that ViewDataBinding records the component, root view and number of
        // observed local fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.layoutContent = layoutContent;
        this.layoutClaimBy = layoutClaimBy;
        this.layoutButtons = layoutButtons;
        this.layoutRoot = layoutRoot;
        this.layoutPositive = layoutPositive;
        this.layoutNegative = layoutNegative;
        this.imgLogo = imgLogo;
        this.imgClose = imgClose;
        this.imgPreview = imgPreview;
        this.imgAttach = imgAttach;
        this.imgCapture = imgCapture;
        this.imgPickGallery = imgPickGallery;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.cardView = cardView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPositive = tvPositive;
        this.tvNegative = tvNegative;
    }
}
