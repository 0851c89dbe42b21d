/*
 * Abstract binding base for a sign-in form that exposes eight views under fixed public names.
 * Which view fills each name depends only on the argument position a subclass uses when calling
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.textview.UnderlineTextView;

public abstract class BaseFormBinding2 extends ViewDataBinding  {

    public final LinearLayout btnFacebook;
    public final EditText etPassword;
    public final EditText etUsername;
    public final FlowLayout statusPage;
    public final TextView tvError;
    public final TextView btnForgotPassword;
    public final TextView btnLogin;
    public final UnderlineTextView tvRegister;

    /**
     * Fields are filled by position, not by matching names: formLayout becomes btnFacebook,
     * firstEditText becomes etPassword, secondEditText becomes etUsername, titleText becomes
     * tvError and errorText becomes btnForgotPassword, so swapping two arguments in a subclass
     * swaps what those fields point at.
     */
    protected BaseFormBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout phoneContent, CardView phoneCard,  LinearLayout phoneLayout,  LinearLayout formLayout,  EditText firstEditText,  EditText secondEditText,  Guideline phoneGuide,  Guideline leftGuide,  ImageView statusIcon,  ImageView phoneIcon,  FlowLayout flowLayout,  TextView titleText, TextView errorText, TextView statusText,  TextView actionText,  UnderlineTextView linkText) {
        super(bindingComponent, view, localFieldCount);
        this.btnFacebook = formLayout;
        this.etPassword = firstEditText;
        this.etUsername = secondEditText;
        this.statusPage = flowLayout;
        this.tvError = titleText;
        this.btnForgotPassword = errorText;
        this.btnLogin = actionText;
        this.tvRegister = linkText;
    }
}
