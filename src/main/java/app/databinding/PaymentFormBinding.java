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
 * Base for the payment form layout. It holds the view references and seven nullable binding
 * variables, and concrete subclasses implement the setters.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    /**
     * Binding variables are boxed and nullable, and null means not yet set. A Boolean here may be
     * null rather than false, so readers must not unbox it without a check.
     */
    @Nullable
    protected String errorText;

    @Nullable
    protected Boolean enabled;

    @Nullable
    protected String hint;

    @Nullable
    protected Boolean checked;

    @Nullable
    protected UserInfo account;

    @Nullable
    protected ClaimFormatter item;

    @Nullable
    protected Boolean valid;

    /**
     * Each view reference is final and assigned once in the constructor, so it stays the same for
     * the life of the binding.
     */
    @NonNull
    public final CheckBox cbCondition;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final LinearLayout llBankAccount;

    @NonNull
    public final LinearLayout llPaymentType;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtCity;

    /**
     * The card number is a MaskedEditText, not a plain EditText. The view passed for it must be of
     * that type, or the subclass cast fails at runtime.
     */
    @NonNull
    public final MaskedEditText edtCardNumber;

    @NonNull
    public final EditText edtExpiry;

    @NonNull
    public final EditText edtCvv;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvReference;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvGrandTotal;

    /**
     * Views are taken by position. A subclass that passes a widget of the right type in the wrong
     * slot compiles but binds the wrong view. Every view is supplied by the caller, and none is
     * created here.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox cbCondition, ConstraintLayout containerLayout,
                                 ConstraintLayout cardLayout, LinearLayout llBankAccount,
                                 LinearLayout llPaymentType, LinearLayout llAmount, LinearLayout llDate,
                                 EditText edtName, EditText edtPhone, EditText edtEmail,
                                 EditText edtAddress, EditText edtCity, MaskedEditText edtCardNumber,
                                 EditText edtExpiry, EditText edtCvv, ImageView ivIcon,
                                 ImageView ivLogo, ImageView ivInfo, NestedScrollView nestedScrollView,
                                 TextView tvTitle, TextView tvSubtitle, TextView tvAmount,
                                 TextView tvCurrency, TextView tvDate, TextView tvTime,
                                 TextView tvReference, TextView tvStatus, TextView tvRemark,
                                 TextView tvError, TextView tvSummary, TextView tvNote,
                                 TextView tvLabel, TextView tvValue, TextView tvButton,
                                 TextView tvFooter, TextView tvHeader, TextView tvDesc,
                                 TextView tvPrice, TextView tvTotal, TextView tvTax,
                                 TextView tvSubtotal, TextView tvGrandTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCondition = cbCondition;
        this.containerLayout = containerLayout;
        this.llBankAccount = llBankAccount;
        this.llPaymentType = llPaymentType;
        this.llAmount = llAmount;
        this.llDate = llDate;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.edtEmail = edtEmail;
        this.edtAddress = edtAddress;
        this.edtCity = edtCity;
        this.edtCardNumber = edtCardNumber;
        this.edtExpiry = edtExpiry;
        this.edtCvv = edtCvv;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.ivInfo = ivInfo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvReference = tvReference;
        this.tvStatus = tvStatus;
        this.tvError = tvError;
        this.tvSummary = tvSummary;
        this.tvNote = tvNote;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvButton = tvButton;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
        this.tvTax = tvTax;
        this.tvSubtotal = tvSubtotal;
        this.tvGrandTotal = tvGrandTotal;
    }

    /**
     * Returns the last value given to setErrorText, or null if it was never set.
     */
    @Nullable
    public String getErrorText() {
        return errorText;
    }

    /**
     * Each setter is abstract, so the concrete binding decides how the new value reaches the
     * views.
     */
    public abstract void setErrorText(@Nullable String errorText);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public ClaimFormatter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable ClaimFormatter item);

    @Nullable
    public UserInfo getAccount() {
        return account;
    }

    public abstract void setAccount(@Nullable UserInfo account);

    /**
     * checked and valid have setters only, so their current values are read through the protected
     * fields.
     */
    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setValid(@Nullable Boolean valid);
}
