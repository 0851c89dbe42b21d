/*
 * Abstract binding for a profile form. It keeps the form's views as public final fields and its
 * binding variables as protected fields that plain getters return. Three variables have two setter
 * names: setIsTabProfile forwards to setEnabled, setPending to setChecked and setSave to setValid,
 * so either name changes one value through the setter the subclass implements. Getters return the
 * protected fields as stored, except getNik, which reads the edtNik view. A concrete subclass must
 * supply the views in constructor parameter order and implement the eight abstract setters.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import app.claim.format.ClaimFormatter;
import app.userinfo.UserInfo;

/**
 * Base for the profile layout (fragment_profile: a profile tab and a staff-information tab). It
 * holds the view references and eight nullable binding variables, and concrete subclasses
 * implement the setters.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    @Nullable
    protected String photoPath;

    @Nullable
    protected Boolean enabled;

    @Nullable
    protected String nik;

    @Nullable
    protected String mobile;

    @Nullable
    protected Boolean checked;

    @Nullable
    protected UserInfo account;

    @Nullable
    protected ClaimFormatter item;

    @Nullable
    protected Boolean valid;

    /**
     * View fields are final and set once in the constructor. Each holds the view that a subclass
     * passed in the matching parameter position.
     */
    @NonNull
    public final CheckBox cbSpv;

    @NonNull
    public final ConstraintLayout contentBirthdate;

    @NonNull
    public final LinearLayout contentLocation;

    @NonNull
    public final LinearLayout contentPartner;

    @NonNull
    public final LinearLayout contentPosition;

    @NonNull
    public final LinearLayout contentWho;

    @NonNull
    public final EditText edtBirthdate;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtKtp;

    @NonNull
    public final EditText edtLastName;

    /**
     * Declared as MaskedEditText rather than EditText, so the subclass must pass a view of that
     * type in the mobile position or the cast fails.
     */
    @NonNull
    public final MaskedEditText edtMobile;

    @NonNull
    public final EditText edtNik;

    @NonNull
    public final EditText edtNpwp;

    @NonNull
    public final ImageView imgEditProfile;

    @NonNull
    public final ImageView imgBirthDate;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView tvChangePwd;

    @NonNull
    public final TextView tvErrorBirthdate;

    @NonNull
    public final TextView tvErrorEmail;

    @NonNull
    public final TextView tvErrorFirstName;

    @NonNull
    public final TextView tvErrorKtp;

    @NonNull
    public final TextView tvErrorLastName;

    @NonNull
    public final TextView tvErrorLocation;

    @NonNull
    public final TextView tvErrorMobile;

    @NonNull
    public final TextView tvErrorNpwp;

    @NonNull
    public final TextView tvErrorPartner;

    @NonNull
    public final TextView tvErrorPosition;

    @NonNull
    public final TextView tvErrorWho;

    @NonNull
    public final TextView tvSubmitError;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPartner;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTabProfile;

    @NonNull
    public final TextView tvTabStaff;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvWho;

    @NonNull
    public final TextView btnApproval;

    /**
     * Parameter order must match the cast order in the concrete subclass. Many parameters share a
     * type (24 are TextView), so a swap compiles but wires the wrong view to a field.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox cbSpv, ConstraintLayout contentBirthdate,
                                 ConstraintLayout contentInfo, LinearLayout contentLocation,
                                 LinearLayout contentPartner, LinearLayout contentPosition, LinearLayout contentWho,
                                 EditText edtBirthdate, EditText edtEmail, EditText edtFirstName,
                                 EditText edtKtp, EditText edtLastName, MaskedEditText edtMobile,
                                 EditText edtNik, EditText edtNpwp, ImageView imgEditProfile,
                                 ImageView imgBirthDate, ImageView imgProfile, NestedScrollView nestedScrollView,
                                 TextView tvChangePwd, TextView tvErrorBirthdate, TextView tvErrorEmail,
                                 TextView tvErrorFirstName, TextView tvErrorKtp, TextView tvErrorLastName,
                                 TextView tvErrorLocation, TextView tvErrorMobile, TextView tvErrorNik,
                                 TextView tvErrorNpwp, TextView tvErrorPartner, TextView tvErrorPosition,
                                 TextView tvErrorWho, TextView tvSubmitError, TextView tvLocation,
                                 TextView tvPartner, TextView tvPosition, TextView tvSave,
                                 TextView tvSubmit, TextView tvTabProfile, TextView tvTabStaff,
                                 TextView tvUsername, TextView tvWho, TextView btnApproval) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSpv = cbSpv;
        this.contentBirthdate = contentBirthdate;
        this.contentLocation = contentLocation;
        this.contentPartner = contentPartner;
        this.contentPosition = contentPosition;
        this.contentWho = contentWho;
        this.edtBirthdate = edtBirthdate;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtKtp = edtKtp;
        this.edtLastName = edtLastName;
        this.edtMobile = edtMobile;
        this.edtNik = edtNik;
        this.edtNpwp = edtNpwp;
        this.imgEditProfile = imgEditProfile;
        this.imgBirthDate = imgBirthDate;
        this.imgProfile = imgProfile;
        this.tvChangePwd = tvChangePwd;
        this.tvErrorBirthdate = tvErrorBirthdate;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorFirstName = tvErrorFirstName;
        this.tvErrorKtp = tvErrorKtp;
        this.tvErrorLastName = tvErrorLastName;
        this.tvErrorLocation = tvErrorLocation;
        this.tvErrorMobile = tvErrorMobile;
        this.tvErrorNpwp = tvErrorNpwp;
        this.tvErrorPartner = tvErrorPartner;
        this.tvErrorPosition = tvErrorPosition;
        this.tvErrorWho = tvErrorWho;
        this.tvSubmitError = tvSubmitError;
        this.tvLocation = tvLocation;
        this.tvPartner = tvPartner;
        this.tvPosition = tvPosition;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
        this.tvTabProfile = tvTabProfile;
        this.tvTabStaff = tvTabStaff;
        this.tvUsername = tvUsername;
        this.tvWho = tvWho;
        this.btnApproval = btnApproval;
    }

    /**
     * Returns the last value given to setPhoto, or null if it was never set.
     */
    @Nullable
    public String getPhotoPath() {
        return photoPath;
    }

    public abstract void setPhoto(@Nullable String photoPath);

    /**
     * Returns the same field as getIsTabProfile, so the two getters always agree.
     */
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Also the target of setIsTabProfile, so an implementation receives calls made under either
     * name.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * enabled is true while the profile tab is shown and false on the staff tab.
     */
    @Nullable
    public Boolean getIsTabProfile() {
        return enabled;
    }

    /**
     * Forwarding instead of storing keeps a single value: whatever setEnabled does, such as
     * storing, notifying or rebinding, also happens under this name.
     */
    public void setIsTabProfile(@Nullable Boolean isTabProfile) {
        setEnabled(isTabProfile);
    }

    /**
     * The NIK field is edited in place, so this is what it shows now, not only the value last
     * given to setNik.
     */
    @Nullable
    public String getNik() {
        // Reads the live view on each call, so, like any view access, it must run on the main
        // thread.
        return edtNik.getText().toString();
    }

    public abstract void setNik(@Nullable String nik);

    /**
     * Returns item, the ClaimFormatter that setProfile receives; the getter's name differs from
     * the field's.
     */
    @Nullable
    public ClaimFormatter getProfile() {
        return item;
    }

    public abstract void setProfile(@Nullable ClaimFormatter item);

    /**
     * Pairs with setUserInfo, the setter that takes a UserInfo; setAccount takes the mobile string
     * instead.
     */
    @Nullable
    public UserInfo getAccount() {
        return account;
    }

    public abstract void setUserInfo(@Nullable UserInfo account);

    /**
     * The account's mobile number, shown in the mobile field.
     */
    public abstract void setAccount(@Nullable String mobile);

    /**
     * checked is the pending flag (the chosen position has no supervisor) and valid the save flag
     * (the higher-supervisor box does not apply to the chosen position).
     */
    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    /**
     * Alias for setChecked: pending and checked are one stored value, so setting either overwrites
     * the other.
     */
    public void setPending(@Nullable Boolean pending) {
        setChecked(pending);
    }

    /**
     * Also the reader for setSave, since that alias forwards to setValid.
     */
    @Nullable
    public Boolean getValid() {
        return valid;
    }

    public abstract void setValid(@Nullable Boolean valid);

    /**
     * Alias for setValid, so save and valid share one flag.
     */
    public void setSave(@Nullable Boolean save) {
        setValid(save);
    }
}
