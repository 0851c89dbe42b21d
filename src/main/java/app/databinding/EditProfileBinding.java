/*
 * Fills the edit-profile form from several sources: a ClaimFormatter (names, email, birth date,
 * username, member id), a UserInfo (KTP, NPWP, location, partner, role, manager), a photo path,
 * NIK and mobile strings, and three Boolean switches that drive visibility. Each setter stores its
 * value, ORs its bit into dirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears the flags in one locked step, then updates only the views whose mask has
 * a set bit. Field reads and view writes happen outside the lock. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import app.claim.format.ClaimFormatter;
import com.xl.app.R;
import app.user.BindingAdapters;
import app.userinfo.UserInfo;

/**
 * Binds the edit-profile layout to a ClaimFormatter, a UserInfo, a photo path, three Boolean
 * flags, the NIK and the account's mobile. Each setter marks one bit in dirtyFlags: 0x1 item,
 * 0x2 account, 0x4 photoPath, 0x8 the valid field, 0x10 the checked field, 0x20 enabled, 0x40 nik
 * and 0x40000 mobile. 0x80 means rebind everything.
 */
public class EditProfileBinding extends PaymentFormBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingLink;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit before any binding runs.
     */
    private long dirtyFlags = -1L;

    /**
     * This class keeps its own references to four tagged views: staffTab (slot 10) and profileTab
     * (slot 3) follow enabled, rootLayout is slot 0, and supervisorLabel (slot 16) follows
     * checked.
     */
    @NonNull
    private final LinearLayout staffTab;
    @NonNull
    private final LinearLayout profileTab;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView supervisorLabel;

    static
    {
        bindingLink = null;
        // These views only need a field reference and take slot 19 and slots 21 to 46 of the
        // bindings array. The other slots, 0 to 20, hold the views the layout tags for expressions.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tv_submit_error, 19);
        viewIdMap.put(R.id.nested_scroll_view, 21);
        viewIdMap.put(R.id.content_info, 22);
        viewIdMap.put(R.id.img, 23);
        viewIdMap.put(R.id.tv_change_pwd, 24);
        viewIdMap.put(R.id.tv_tab_profile, 25);
        viewIdMap.put(R.id.tv_tab_staff, 26);
        viewIdMap.put(R.id.tv_error_first_name, 27);
        viewIdMap.put(R.id.tv_error_last_name, 28);
        viewIdMap.put(R.id.tv_error_email, 29);
        viewIdMap.put(R.id.tv_error_mobile, 30);
        viewIdMap.put(R.id.content_birthdate, 31);
        viewIdMap.put(R.id.img_birth_date, 32);
        viewIdMap.put(R.id.tv_error_birthdate, 33);
        viewIdMap.put(R.id.tv_error_nik, 34);
        viewIdMap.put(R.id.tv_save, 35);
        viewIdMap.put(R.id.tv_error_ktp, 36);
        viewIdMap.put(R.id.tv_error_npwp, 37);
        viewIdMap.put(R.id.content_partner, 38);
        viewIdMap.put(R.id.tv_error_partner, 39);
        viewIdMap.put(R.id.content_location, 40);
        viewIdMap.put(R.id.tv_error_location, 41);
        viewIdMap.put(R.id.content_position, 42);
        viewIdMap.put(R.id.tv_error_position, 43);
        viewIdMap.put(R.id.tv_error_spv, 44);
        viewIdMap.put(R.id.tv_submit, 45);
        viewIdMap.put(R.id.btn_approval, 46);
    }

    /**
     * Entry point for inflation: mapBindings walks root_view once and fills the array that the
     * private constructor below unpacks.
     */
    public EditProfileBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root_view)
    {
        // 47 slots in all: the root and 19 tagged views plus the 27 ids listed above.
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view, 47, bindingLink, viewIdMap));
    }

    @Override
    public void setProfile(@Nullable ClaimFormatter item)
    {
        // Stores the value before marking bit 0x1, so the rebind this call requests reads the new
        // formatter; the other setters keep the same order with their own bit.
        this.item = item;
        synchronized(this)
        {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setValid(@Nullable Boolean valid) {
        this.valid = valid;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        (this).notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked)
    {
        this.checked = checked;
        synchronized(this)
        {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // True after any setter or invalidateAll until executeBindings clears the flags.
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
            // executeBindings includes 0x80, so each view is rewritten.
            this.dirtyFlags = 128L;
        }
        (this).requestRebind();
    }

    private EditProfileBinding(@NonNull final DataBindingComponent bindingComponent,
                                       @NonNull final View root_view,
                                       @NonNull final Object[] bindings)
    {
        // Every slot except 0, 3, 10 and 16 goes to the superclass in its parameter order; those
        // four are stored by this class below.
        super(bindingComponent, root_view, 0, (CheckBox) bindings[20], (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[22], (LinearLayout) bindings[40], (LinearLayout) bindings[38],
                (LinearLayout) bindings[42], (LinearLayout) bindings[17], (EditText) bindings[8],
                (EditText) bindings[6], (EditText) bindings[4], (EditText) bindings[11], (EditText) bindings[5],
                (MaskedEditText) bindings[7], (EditText) bindings[9], (EditText) bindings[12],
                (ImageView) bindings[23], (ImageView) bindings[32], (ImageView) bindings[1],
                (NestedScrollView) bindings[21], (TextView) bindings[24], (TextView) bindings[33],
                (TextView) bindings[29], (TextView) bindings[27], (TextView) bindings[36], (TextView) bindings[28],
                (TextView) bindings[41], (TextView) bindings[30], (TextView) bindings[34], (TextView) bindings[37],
                (TextView) bindings[39], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[19],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[35],
                (TextView) bindings[45], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[2],
                (TextView) bindings[18], (TextView) bindings[46]);

        // Clears the tag on each tagged view now that mapBindings has found it; the id-only views
        // are not touched here.
        this.cbSpv.setTag(null);
        this.contentWho.setTag(null);
        this.edtBirthdate.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtKtp.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMobile.setTag(null);
        this.edtNik.setTag(null);
        this.edtNpwp.setTag(null);
        this.imgProfile.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.staffTab = (LinearLayout) bindings[10];
        this.staffTab.setTag(null);
        this.supervisorLabel = (TextView) bindings[16];
        this.supervisorLabel.setTag(null);
        this.profileTab= (LinearLayout) bindings[3];
        this.profileTab.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPartner.setTag(null);
        this.tvPosition.setTag(null);
        this.tvUsername.setTag(null);
        this.tvWho.setTag(null);
        // setRootTag links root_view to this binding, and invalidateAll then queues the first full
        // pass.
        this.setRootTag(root_view);
        this.invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        synchronized(this)
        {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo account) {
        this.account = account;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        (this).notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable String mobile) {
        // The argument is the mobile number. Its bit 0x40000 is tested only by the 0x40080 mask,
        // so only edtMobile is rewritten.
        this.mobile = mobile;
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    public void setNik(@Nullable String nik) {
        this.nik = nik;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        (this).notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable String photoPath)
    {
        this.photoPath = photoPath;
        synchronized(this)
        {
            this.dirtyFlags |= 0x4L;
        }
        (this).notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0L;
         synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads each variable once, so every branch below works from the same values even if a
        // setter runs meanwhile.
        ClaimFormatter formatter = item;
        UserInfo userInfo = account;
        String photo = photoPath;
        Boolean valid = this.valid;
        Boolean checked = this.checked;
        Boolean enabled = this.enabled;
        String header = nik;
        String mobileNumber = mobile;

        // The visibilities default to 0 (visible), but each one is applied only inside a branch
        // that first recomputes it.
        int enabledViewVisibility = 0;
        int containerVisibility = 0;
        int partnerVisibility = 0;
        String userId = null;

        String birthDate = null;
        String email = null;
        String firstName = null;
        String username = null;
        boolean empty_note = false;
        String lastName = null;


        String locationName = null;
        String roleName = null;
        String managerName = null;
        String partnerName = null;
        String npwp = null;
        String ktp = null;


        String usernameText = null;


        // 0x85 covers item, photoPath or a full rebind, because the picture needs both the
        // member's id and the photo path.
        if (((dirtyFlags & 0x85L) != 0L))
        {
            // Example: setPhoto alone leaves the flags at 0x4, which passes 0x85 but not 0x81. So
            // only userId is read here, and only the picture is rebound at the end.
            if (formatter != null)
            {
                userId = formatter.getUserId();
            }
            if (((dirtyFlags & 0x81L) != 0L))
            {
                if (formatter != null)
                {
                    birthDate = formatter.formatDate();
                    email = formatter.getEmail();
                    firstName = formatter.getFirstName();
                    username = formatter.getMembershipUserName();
                    lastName = formatter.getLastName();
                }
                // Runs even with a null formatter, in which case a null username goes into the
                // edit_profile_txt_username format string.
                usernameText =
                        this.tvUsername.getResources().getString(R.string.edit_profile_txt_username, username);
            }
        }



        if (((dirtyFlags & 0x82L) != 0L))
        {

            // With a null userInfo all six values stay null, so setText clears the matching views
            // below.
            if(userInfo != null)
            {
                npwp = userInfo.getNpwp();
                locationName = userInfo.getLocationName();
                roleName = userInfo.getRoleName();
                managerName = userInfo.getManagerName();
                ktp = userInfo.getKtp();
                partnerName = userInfo.getPartnerName();
            }

            // True both when there is no account and when the account has no manager.
            empty_note =  managerName == null;

            if(((dirtyFlags & 0x82L) != 0L))
            {
                dirtyFlags |= empty_note ? 32768L : 16384L;

            }
        }

        // Example: setValid(true) leaves the flags at 0x8. Only this branch and the cbSpv update
        // below match, giving visibility 8.
        if (((dirtyFlags & 0x88L) != 0L))
        {
            // safeUnbox turns a null Boolean into false, so an unset valid behaves like false; the
            // checked and enabled branches rely on the same rule.
            boolean validBoolean = ViewDataBinding.safeUnbox(valid);
            if (((dirtyFlags & 0x88L) != 0L))
            {
                dirtyFlags |= validBoolean ? 131072L : 65536L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE. A true valid (save) hides the
            // higher-supervisor box; null or false shows it.
            containerVisibility = validBoolean ? 8:0;
        }

        int checkedVisibility = 0;
        if (((dirtyFlags & 0x90L) != 0L))
        {
            boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if (((dirtyFlags & 0x90L) != 0L))
            {
                dirtyFlags |= checkedBoolean ? 512L : 256L;
            }

            // A true checked (pending: the position has no supervisor) hides the supervisor label
            // and picker; null or false shows them.
            checkedVisibility = checkedBoolean ? 8 : 0;

        }
        if (((dirtyFlags & 0xA0L) != 0L))
        {
            // Example: setEnabled(false) leaves the flags at 0x20, giving staffTab 0 and
            // profileTab 8; no other view is touched.
            boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if (((dirtyFlags & 0xa0L) != 0L)) {
                if (enabledBoolean) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                } else
                    {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                }
            }
            // The two tabs are exclusive. A true enabled hides staffTab and shows profileTab;
            // null or false does the reverse.
            enabledViewVisibility = enabledBoolean ? 8 : 0;
            partnerVisibility = enabledBoolean ? 0 : 8;
        }

        String managerText = null;
        if(((dirtyFlags & 0x82L) != 0L))
        {
            // A missing account or a missing manager both show as an empty string.
            managerText = String.valueOf(empty_note ? "" : managerName);
        }
        // Each view write below is gated by the same mask as the value it uses, so a view changes
        // only when its source changed or a full rebind was requested.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.supervisorLabel.setVisibility(checkedVisibility);
            this.contentWho.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.cbSpv.setVisibility(containerVisibility);

        }
        if (((dirtyFlags & 0x81L) != 0L))
        {
            this.edtBirthdate.setText(birthDate);
            this.edtEmail.setText(email);
            this.edtFirstName.setText(firstName);
            this.edtLastName.setText(lastName);
            this.tvUsername.setText(usernameText);

        }
        if (((dirtyFlags & 0x82L) != 0L))
        {
            this.edtKtp.setText(ktp);
            this.edtNpwp.setText(npwp);
            this.tvLocation.setText(locationName);
            this.tvPartner.setText(partnerName);
            this.tvPosition.setText(roleName);
            this.tvWho.setText(managerText);
        }
        // 0xC0 covers a nik change or a full rebind.
        if (((dirtyFlags & 0xC0L) != 0L))
        {
            this.edtNik.setText(header);
        }
        // 0x40080 covers a mobile change or a full rebind.
        if (((dirtyFlags & 0x40080L) != 0L))
        {
            this.edtMobile.setText(mobileNumber);
        }
        // Rebinds the profile picture from userId and photo together; the two trailing arguments
        // are fixed as null and false.
        if (((dirtyFlags & 0x85L) != 0L))
        {
            BindingAdapters.bindUserId(this.imgProfile, userId, null, photo, false);
        }

        if (((dirtyFlags & 0xA0L) != 0L))
        {
            this.staffTab.setVisibility(enabledViewVisibility);
            this.profileTab.setVisibility(partnerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, because values arrive only through the typed
        // setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: this binding reacts to no field changes, only to the setters.
        return false;
    }
}
