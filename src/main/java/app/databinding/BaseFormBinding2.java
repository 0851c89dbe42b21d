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

/**
 * Base for form layouts. It keeps the two edit fields, the flow layout and the action views as
 * fields.
 */
public abstract class BaseFormBinding2 extends ViewDataBinding  {

    public final LinearLayout formLayout;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final FlowLayout flowLayout;
    public final TextView titleText;
    public final TextView errorText;
    public final TextView actionText;
    public final UnderlineTextView linkText;

    /**
     * Parameters are positional. The two EditTexts and several TextViews share types, so a reorder
     * compiles but binds the wrong views.
     */
    protected BaseFormBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout phoneContent, CardView phoneCard,  LinearLayout phoneLayout,  LinearLayout formLayout,  EditText firstEditText,  EditText secondEditText,  Guideline phoneGuide,  Guideline leftGuide,  ImageView statusIcon,  ImageView phoneIcon,  FlowLayout flowLayout,  TextView titleText, TextView errorText, TextView statusText,  TextView actionText,  UnderlineTextView linkText) {
        super(bindingComponent, view, localFieldCount);
        this.formLayout = formLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.flowLayout = flowLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.linkText = linkText;
    }
}
