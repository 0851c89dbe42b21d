/*
 * Fills a home screen from three inherited inputs, a member profile, store info and a title, and
 * wires a tab menu of five sections. executeBindings snapshots and clears mDirtyFlags, derives
 * strings from whichever inputs are non-null, then updates each group of views only when its mask
 * hits the snapshot. Bit 0x8 is the full-invalidation bit shared by every group, and it alone
 * triggers the tab-menu wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.customer.MemberProfile;
import app.user.BindingAdapters;
import app.userinfo.UserInfo;

public class HomeBinding extends BaseHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 7 to 22. Slots 0 to 6 are the root refresh layout and the six tagged
        // views that executeBindings writes or this class keeps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_splash_bg, 7);
        sViewsWithIds.put(R.id.content_info, 8);
        sViewsWithIds.put(R.id.img_badge, 9);
        sViewsWithIds.put(R.id.content_position, 10);
        sViewsWithIds.put(R.id.content_store, 11);
        sViewsWithIds.put(R.id.tab_menu, 12);
        sViewsWithIds.put(R.id.content_inventory, 13);
        sViewsWithIds.put(R.id.line_check_in, 14);
        sViewsWithIds.put(R.id.content_check_in, 15);
        sViewsWithIds.put(R.id.line_activation, 16);
        sViewsWithIds.put(R.id.content_activation, 17);
        sViewsWithIds.put(R.id.line_claim, 18);
        sViewsWithIds.put(R.id.content_claim, 19);
        sViewsWithIds.put(R.id.line_approval, 20);
        sViewsWithIds.put(R.id.content_approval, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }

    /**
     * The -1 initializer is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    /**
     * The LinearLayout from slot 6, held only here, is passed to bindTabMenu as its first view.
     */
    private final LinearLayout layoutRoot;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
        
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberProfile user = this.mUser;
        UserInfo store = this.mStore;
        String title = this.mTitle;

        String userMemberProfileLastNameUserMemberProfileFirstName = null;
        java.lang.String userMemberProfileUserId = null;
        java.lang.String storeRoleName = null;
        java.lang.String userMemberProfileFirstName = null;
        java.lang.String storeLocationName = null;
        java.lang.String userMemberProfileLastName = null;

        // Mask 0x9 is the user bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


            // The full name is built even when user is null, and Java concatenation turns each
            // null part into the text null. For example, first "A" and last "B" give "A B", while
            // a null user gives "null null".
            if(user != null) {
                // read user.userId
                userMemberProfileUserId = user.getUserId();
                // read user.lastName
                userMemberProfileLastName = user.getLastName();
                // read user.firstName
                userMemberProfileFirstName = user.getFirstName();
            }


            // read (user.firstName) + (' ')
            userMemberProfileLastNameUserMemberProfileFirstName = (userMemberProfileFirstName) + (" ");
            // read ((user.firstName) + (' ')) + (user.lastName)
            userMemberProfileLastNameUserMemberProfileFirstName = (userMemberProfileLastNameUserMemberProfileFirstName) + (userMemberProfileLastName);
        }
        // Mask 0xa is the store bit 0x2 plus 0x8. A null store leaves the role and location null,
        // and they are passed to the two text views as null.
        if ((dirtyFlags & 0xaL) != 0) {


            if(store != null) {
                // read store.locationName
                storeLocationName = store.getLocationName();
                // read store.roleName
                storeRoleName = store.getRoleName();
            }
        }
        // The avatar is loaded from the user id alone, with the remaining adapter arguments fixed
        // at null, null and false.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadAvatar(this.imgAvatar, userMemberProfileUserId, null, null, false);
            TextViewBindingAdapter.setText(this.tvInfo, userMemberProfileLastNameUserMemberProfileFirstName);
        }
        // Tested against 0x8 only, so the tab menu is wired once per invalidateAll and never when
        // user, store or title alone change.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindTabMenu(this.layoutRoot, this.layoutInventory, this.layoutCheckIn,
                    this.layoutActivation, this.layoutClaim, this.layoutApproval, this.lineCheckIn,
                    this.imgSplashBg, this.lineClaim, this.lineActivation, false, null);
        }
        // Mask 0xc is the title bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setTitle(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, storeRoleName);
            TextViewBindingAdapter.setText(this.tvDescription, storeLocationName);
        }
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
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    /**
     * Casts slots in the base constructor's parameter order. Many parameters share a type, so the
     * slot index, not the type, decides which view each base field receives.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (CircularImageView) bindings[9]
            , (CircularImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the seven tagged views, then tags root and invalidates, so
        // the first pass fills every group including the tab menu.
        this.imgAvatar.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[6];
        this.layoutRoot.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }

    
    

    /**
     * Returns false for every id, so user, store and title cannot be assigned through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
