/*
 * Declares the view fields of the second registration step and two nullable Boolean values that
 * subclasses set. The constructor receives every view already found and first sets up
 * ViewDataBinding with the component, root and local field count. It then stores each view in a
 * public final field. The getters read mAccepted and mKtpChecked directly, while the setters are
 * abstract, so each subclass decides how a stored value leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the second registration step: the KTP and NPWP fields, the partner, location and
 * position pickers, the terms check and the submit button, each with its error text. The accepted
 * and ktpChecked variables drive the error and placeholder visibility.
 */
public abstract class PartnerRegistrationBinding extends ViewDataBinding {

    /**
     * Stays null until setAccepted is called.
     */
    @Nullable
    protected Boolean mAccepted;

    /**
     * Stays null until setKtpChecked is called.
     */
    @Nullable
    protected Boolean mKtpChecked;

    @NonNull
    public final CheckBox optionCheckBox;

    @NonNull
    public final CheckBox cbTerms;

    @NonNull
    public final LinearLayout contentLocation;

    @NonNull
    public final LinearLayout contentPartner;

    @NonNull
    public final LinearLayout contentPosition;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText edtKtp;

    @NonNull
    public final EditText edtNpwp;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvErrorKtp;

    @NonNull
    public final TextView tvErrorLocation;

    @NonNull
    public final TextView tvErrorNpwp;

    @NonNull
    public final TextView tvErrorPartner;

    @NonNull
    public final TextView tvErrorPosition;

    @NonNull
    public final TextView tvErrorSpv;

    @NonNull
    public final TextView tvErrorTerm;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPartner;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvWho;

    /**
     * Views are passed by position, so two arguments of the same type in swapped order would still
     * compile but wire the wrong view to a field; subclasses must keep this parameter order.
     */
    protected PartnerRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox optionCheckBox,
            CheckBox cbTerms,
            LinearLayout contentLocation,
            LinearLayout contentPartner,
            LinearLayout contentPosition,
            LinearLayout contentLayout,
            EditText edtKtp,
            EditText edtNpwp,
            NestedScrollView scrollView,
            TextView tvErrorKtp,
            TextView tvErrorLocation,
            TextView tvErrorNpwp,
            TextView tvErrorPartner,
            TextView tvErrorPosition,
            TextView tvErrorSpv,
            TextView tvErrorTerm,
            TextView placeholderText,
            TextView tvLocation,
            TextView tvPartner,
            TextView tvPosition,
            TextView tvSubmit,
            TextView tvTerms,
            TextView tvWho) {
        // Java requires the superclass constructor first; the final fields are assigned after it
        // and can be set nowhere else.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckBox = optionCheckBox;
        this.cbTerms = cbTerms;
        this.contentLocation = contentLocation;
        this.contentPartner = contentPartner;
        this.contentPosition = contentPosition;
        this.contentLayout = contentLayout;
        this.edtKtp = edtKtp;
        this.edtNpwp = edtNpwp;
        this.scrollView = scrollView;
        this.tvErrorKtp = tvErrorKtp;
        this.tvErrorLocation = tvErrorLocation;
        this.tvErrorNpwp = tvErrorNpwp;
        this.tvErrorPartner = tvErrorPartner;
        this.tvErrorPosition = tvErrorPosition;
        this.tvErrorSpv = tvErrorSpv;
        this.tvErrorTerm = tvErrorTerm;
        this.placeholderText = placeholderText;
        this.tvLocation = tvLocation;
        this.tvPartner = tvPartner;
        this.tvPosition = tvPosition;
        this.tvSubmit = tvSubmit;
        this.tvTerms = tvTerms;
        this.tvWho = tvWho;
    }

    /**
     * getAccepted reads mAccepted, so an implementation must store the value in that field for the
     * getter to return it.
     */
    public abstract void setAccepted(@Nullable Boolean mAccepted);

    @Nullable
    public Boolean getAccepted() {
        // Unboxing this result without a null check throws NullPointerException when nothing has
        // been stored yet.
        return mAccepted;
    }

    /**
     * getKtpChecked reads mKtpChecked, so an implementation must write the value to that field for
     * the getter to see it.
     */
    public abstract void setKtpChecked(@Nullable Boolean mKtpChecked);

    @Nullable
    public Boolean getKtpChecked() {
        // May return null, so callers must check it before unboxing to boolean.
        return mKtpChecked;
    }
}
