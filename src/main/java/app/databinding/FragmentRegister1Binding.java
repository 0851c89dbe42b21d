/*
 * Gives a registration form binding subclass typed, final handles on the form's views. The
 * subclass maps its layout and passes each view to the protected constructor, which forwards the
 * component, root and local field count to ViewDataBinding and then stores the views. Callers read
 * fields such as edtEmail or btnNext directly, and the references never change after construction.
 * The mobile field is a MaskedEditText rather than a plain EditText.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

/**
 * Base for the first registration step: the personal and account fields with their error texts,
 * the birth date picker row and the next button.
 */
public abstract class FragmentRegister1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnBirthDate;

    @NonNull
    public final EditText edtBirthDate;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtLastName;

    /**
     * Typed as MaskedEditText so callers get that library's masked input type rather than a plain
     * EditText.
     */
    @NonNull
    public final MaskedEditText edtMobile;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtRePassword;

    @NonNull
    public final EditText edtUsername;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBirthDate;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvMobilePhone;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvRePassword;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView btnNext;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Several
     * neighbours share a type, and a swapped pair such as tvEmail and tvFirstName would still
     * compile. imgBirthDate is accepted here but not stored in a field.
     */
    protected FragmentRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout btnBirthDate,
            EditText edtBirthDate,
            EditText edtEmail,
            EditText edtFirstName,
            EditText edtLastName,
            MaskedEditText edtMobile,
            EditText edtPassword,
            EditText edtRePassword,
            EditText edtUsername,
            ImageView imgBirthDate,
            NestedScrollView scrollView,
            TextView tvBirthDate,
            TextView tvEmail,
            TextView tvFirstName,
            TextView tvLastName,
            TextView tvMobilePhone,
            TextView tvPassword,
            TextView tvRePassword,
            TextView tvUsername,
            TextView btnNext) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch; it is forwarded from the subclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBirthDate = btnBirthDate;
        this.edtBirthDate = edtBirthDate;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtMobile = edtMobile;
        this.edtPassword = edtPassword;
        this.edtRePassword = edtRePassword;
        this.edtUsername = edtUsername;
        this.scrollView = scrollView;
        this.tvBirthDate = tvBirthDate;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvMobilePhone = tvMobilePhone;
        this.tvPassword = tvPassword;
        this.tvRePassword = tvRePassword;
        this.tvUsername = tvUsername;
        this.btnNext = btnNext;
    }
}
