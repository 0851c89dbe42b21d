/*
 * Binds a dashboard header and menu to four values: a member profile, user info, a visibility flag
 * and a title. Each setter stores its value, sets its dirty bit, notifies its property id and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose inputs changed. The constructor maps 25 slots, passes 24 to the superclass,
 * keeps slot 6 and clears tags before the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xl.app.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.userinfo.UserInfo;
import app.user.BindingAdapters;
import app.customer.MemberProfile;

public class ContentInfoBinding extends databinding.FragmentDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id'd views occupy slots 7 to 24. Slots 0 to 6 have no entry here and hold the views this
        // binding writes, such as the SwipeRefreshLayout root at 0 and the layout at 6.
        sViewsWithIds.put(R.id.img_splash_bg, 7);
        sViewsWithIds.put(R.id.content_info, 8);
        sViewsWithIds.put(R.id.img_badge, 9);
        sViewsWithIds.put(R.id.content_info_department, 10);
        sViewsWithIds.put(R.id.content_position, 11);
        sViewsWithIds.put(R.id.content_store, 12);
        sViewsWithIds.put(R.id.tab_menu, 13);
        sViewsWithIds.put(R.id.line_check_in, 14);
        sViewsWithIds.put(R.id.content_check_in, 15);
        sViewsWithIds.put(R.id.line_claim, 16);
        sViewsWithIds.put(R.id.content_claim, 17);
        sViewsWithIds.put(R.id.line_activation, 18);
        sViewsWithIds.put(R.id.content_activation, 19);
        sViewsWithIds.put(R.id.line_inventory, 20);
        sViewsWithIds.put(R.id.content_inventory, 21);
        sViewsWithIds.put(R.id.line_approval, 22);
        sViewsWithIds.put(R.id.content_approval, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    /**
     * Slot-6 layout that the superclass does not take; it is the first argument of
     * bindContentSections.
     */
    private final LinearLayout contentLayout;
    // dirty bits: 0x1 member profile, 0x2 user info, 0x4 visible, 0x8 title, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public ContentInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ContentInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first is slot 19
        // (content_activation) and the last is slot 4. Each cast must match the view type at that
        // slot, or a ClassCastException is thrown when the binding is created.
        super(bindingComponent, view, 0
         , (LinearLayout) bindings[19]
         , (LinearLayout) bindings[23]
         , (LinearLayout) bindings[15]
         , (LinearLayout) bindings[17]
         , (ConstraintLayout) bindings[8]
         , (LinearLayout) bindings[10]
         , (LinearLayout) bindings[21]
         , (LinearLayout) bindings[11]
         , (LinearLayout) bindings[12]
         , (CircularImageView) bindings[9]
         , (ImageView) bindings[1]
         , (ImageView) bindings[7]
         , (ImageView) bindings[18]
         , (ImageView) bindings[22]
         , (ImageView) bindings[14]
         , (ImageView) bindings[16]
         , (ImageView) bindings[20]
         , (RecyclerView) bindings[24]
         , (SwipeRefreshLayout) bindings[0]
         , (CardView) bindings[13]
         , (TextView) bindings[2]
         , (TextView) bindings[5]
         , (TextView) bindings[3]
         , (TextView) bindings[4]
        );
        // Tags of the views this binding writes are cleared once mapBindings has read them;
        // setRootTag then attaches this binding to the root view.
        this.imgLogo.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.roleNameText.setTag(null);
        this.locationNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 forces everything: each mask tested in executeBindings (0x11, 0x12, 0x14, 0x18)
            // contains it, so one invalidateAll refreshes all four view groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setMemberProfile(MemberProfile MemberProfile) {
        // The field is written outside the lock, which guards only mDirtyFlags. requestRebind
        // schedules executeBindings rather than running it, so several setters called in a row
        // lead to one pass that sees all their bits.
        this.memberProfile = MemberProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the property id reported to change callbacks for memberProfile; the other setters
        // use 1, 25 and 8 for their properties.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the flags and zeroing them in one locked step means a setter running during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberProfile memberProfile = this.memberProfile;
        UserInfo userInfo = this.userInfo;
        Boolean visible = this.visible;
        String title = this.title;

        java.lang.String memberProfileLastName = null;
        java.lang.String userInfoLocationName = null;
        java.lang.String memberProfileFirstName = null;
        java.lang.String userInfoRoleName = null;
        java.lang.String nameTextAndroidStringMemberProfileFirstNameStringValueMemberProfileLastNameNull = null;
        java.lang.String memberProfileUserId = null;
        boolean visibleUnboxed = false;

        // 0x11 is the profile bit or rebind-all. Missing names become empty strings around the
        // single space: firstName "Ana" with lastName null gives "Ana ", and a null profile gives
        // " ".
        if ((dirtyFlags & 0x11L) != 0) {
            // read memberProfile.userId
            memberProfileUserId = (memberProfile != null) ? memberProfile.getUserId() : null;
            // read memberProfile.lastName
            memberProfileLastName = (memberProfile != null) ? memberProfile.getLastName() : null;
            // read memberProfile.firstName
            memberProfileFirstName = (memberProfile != null) ? memberProfile.getFirstName() : null;

                // read memberProfile.firstName + " "
                nameTextAndroidStringMemberProfileFirstNameStringValueMemberProfileLastNameNull = ((memberProfileFirstName != null) ? memberProfileFirstName : "") + (" ");
                // read (memberProfile.firstName + " ") + (memberProfile.lastName)
                nameTextAndroidStringMemberProfileFirstNameStringValueMemberProfileLastNameNull = (nameTextAndroidStringMemberProfileFirstNameStringValueMemberProfileLastNameNull) + ((memberProfileLastName != null) ? memberProfileLastName : "");
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With no user info, both strings stay null and are still passed to the role and
                // location text views below.
                if (userInfo != null) {
                    // read contentInfo.locationName
                    userInfoLocationName = userInfo.getLocationName();
                    // read contentInfo.roleName
                    userInfoRoleName = userInfo.getRoleName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag is treated as false.
                visibleUnboxed = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs whenever the profile bit or rebind-all is set, even when the user id is null.
            BindingAdapters.bindUserId(this.imgLogo, memberProfileUserId, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringMemberProfileFirstNameStringValueMemberProfileLastNameNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The unboxed flag sits between lineApproval and lineInventory because the arguments
            // follow the adapter's parameter order.
            BindingAdapters.bindContentSections(this.contentLayout, this.contentInventory, this.contentCheckIn, this.contentActivation, this.contentClaim, this.contentApproval, this.lineCheckIn, this.lineActivation, this.lineClaim, this.lineApproval, visibleUnboxed, this.lineInventory);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on the title bit or rebind-all and passes the title even when it is null.
            BindingAdapters.bindTitle(this.titleText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.roleNameText, userInfoRoleName);
            TextViewBindingAdapter.setText(this.locationNameText, userInfoLocationName);
        }
    }

    /**
     * Returns false for every id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so changes made inside a MemberProfile or UserInfo object
     * do not trigger a rebind; the setter has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
