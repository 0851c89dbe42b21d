/*
 * Fills a profile screen from two models. One supplies user id, name parts, email, birth date and
 * contact number; the other supplies partner, role and location names. setProfileModel and
 * setMemberModel each store a model, set their own dirty bit under the lock and request a rebind,
 * while invalidateAll sets a bit meaning both. executeBindings takes and clears the bits, then
 * reads and writes only the groups whose bits are set, across eight views. Some values go in as
 * plain text, others through app.user.Bindings helpers or a formatted string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xl.app.R;

import app.claim.format.ClaimFormatter;
import app.userinfo.UserInfo;
import app.customer.MemberProfile;

public class ProfileBinding extends PointsSheetBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 9 to 23 are found by id. Slots 0 to 8 have no entry here; slot 0 becomes scrollRoot
     * and slots 1 to 8 go to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_splash_bg, 9);
        sViewsWithIds.put(R.id.content_info, 10);
        sViewsWithIds.put(R.id.content_image, 11);
        sViewsWithIds.put(R.id.tv_edit_profile, 12);
        sViewsWithIds.put(R.id.content_contact, 13);
        sViewsWithIds.put(R.id.content_birthdate, 14);
        sViewsWithIds.put(R.id.content_partner, 15);
        sViewsWithIds.put(R.id.content_info_department, 16);
        sViewsWithIds.put(R.id.content_position, 17);
        sViewsWithIds.put(R.id.content_store, 18);
        sViewsWithIds.put(R.id.content_menu, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_txt_version, 21);
        sViewsWithIds.put(R.id.tv_version, 22);
        sViewsWithIds.put(R.id.tv_logout, 23);
    }
    /**
     * Root from slot 0, kept here because the superclass call does not receive it.
     */
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Bits: 0x1 means the profile model changed, 0x2 means the member model changed, 0x4 means
     * full rebind. It stays -1L until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots, indices 0 to 23, which covers the largest id slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by position, so this cast order must follow its parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        // Clears the tags on the eight views written in executeBindings and on the root, before
        // setRootTag records this binding on root.
        this.iconImage.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.buttonText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, so every bound view is written once, even before any model
        // is set.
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
        synchronized (this) {
            // 0x4 matches both the 0x5 and 0x6 tests, so this single bit re-reads both models.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setProfileModel(ClaimFormatter sectionModel) {
        this.sectionModel = sectionModel;
        synchronized(this) {
            // 0x1 limits the next pass to the profile group, leaving the partner, role and
            // location views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Signals property id 17 to observers.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMemberModel(UserInfo pageModel) {
        this.pageModel = pageModel;
        synchronized(this) {
            // 0x2 re-runs only the partner, role and location group.
            mDirtyFlags |= 0x2L;
        }
        // Signals property id 1 to observers.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionModelUserId = null;
        java.lang.String sectionModelEmail = null;
        java.lang.String sectionModelGetBirthDate = null;
        java.lang.String sectionModelGetContactNumber = null;
        java.lang.String sectionModelFullName = null;
        java.lang.String pageModelPartnerName = null;
        java.lang.String formattedPartnerLabel = null;
        java.lang.String pageModelRoleName = null;
        java.lang.String pageModelLocationName1 = null;
        boolean pageModelPartnerNameIfText = false;
        // Each model is read once into a local and used for the whole pass.
        MemberProfile sectionModel = this.sectionModel;
        UserInfo pageModel = this.pageModel;

        // A null sectionModel leaves all its values null. A null name part is shown as "".
        if ((dirtyFlags & 0x5L) != 0) {
                // Name parts stay local because only their joined form is shown. Example: first
                // name "Ana" with a null last name gives "Ana "; both null give a single space.
                java.lang.String sectionModelGetLastName = null;
                java.lang.String sectionModelGetFirstName = null;

                if (sectionModel != null) {
                    // read sectionModel.getUserId()
                    sectionModelUserId = sectionModel.getUserId();
                    // read sectionModel.getLastName()
                    sectionModelGetLastName = sectionModel.getLastName();
                    // read sectionModel.getEmail()
                    sectionModelEmail = sectionModel.getEmail();
                    // read sectionModel.getBirthDate()
                    sectionModelGetBirthDate = sectionModel.getBirthDate();
                    // read sectionModel.getContactNumber()
                    sectionModelGetContactNumber = sectionModel.getContactNumber();
                    // read sectionModel.getFirstName()
                    sectionModelGetFirstName = sectionModel.getFirstName();
                }


                // read sectionModel.getFirstName() + " "
                java.lang.String sectionModelGetFirstNameSectionModelFirstName = ((sectionModelGetFirstName != null) ? sectionModelGetFirstName : "") + " ";
                // read (sectionModel.getFirstName() + " ") + sectionModel.getLastName()
                sectionModelFullName = sectionModelGetFirstNameSectionModelFirstName + ((sectionModelGetLastName != null) ? sectionModelGetLastName : "");
        }
        // 0x6 matches a member model change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null member model leaves partner, role and location null, but the partner
                // label below is still built with an empty name.
                if (pageModel != null) {
                    // read pageModel.getLocationName()
                    pageModelLocationName1 = pageModel.getLocationName();
                    // read pageModel.getPartnerName()
                    pageModelPartnerName = pageModel.getPartnerName();
                    // read pageModel.getRoleName()
                    pageModelRoleName = pageModel.getRoleName();
                }


                // read pageModel.getPartnerName() == null
                pageModelPartnerNameIfText = pageModelPartnerName == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(pageModelPartnerNameIfText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read pageModel.getPartnerName() == null ? "" : pageModel.getPartnerName()
                java.lang.String pageModelPartnerName1 = pageModelPartnerNameIfText ? "" : pageModelPartnerName;
                // read @string/more_txt_partner
                java.lang.String morePartner = labelText.getResources().getString(R.string.more_txt_partner);
                // The resource string is used as a format pattern with one argument: the partner
                // name, or "" when it is null. The pattern is fetched through labelText, the view
                // that receives the result, on every pass through this group.
                formattedPartnerLabel = java.lang.String.format(morePartner, pageModelPartnerName1);
        }
        // Profile group: written only when 0x1 or 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image, birth date and contact number are passed to app.user.Bindings helpers,
            // not set directly. They receive the raw model values, null included.
            app.user.Bindings.loadProfile(this.iconImage, sectionModelUserId, null, null, false);
            app.user.Bindings.setBirthDate(this.titleText, sectionModelGetBirthDate);
            app.user.Bindings.setContactNumber(this.subtitleText, sectionModelGetContactNumber);
            // Full name and email go in as plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, sectionModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, sectionModelEmail);
        }
        // Member group: written only when 0x2 or 0x4 was set. Role and location go in unchanged;
        // the partner view gets the formatted label.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, formattedPartnerLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, pageModelRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, pageModelLocationName1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; the models are set only through the two typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
