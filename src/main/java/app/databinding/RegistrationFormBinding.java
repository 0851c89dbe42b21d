/*
 * Declares the typed view references and bindable variables of a registration form layout: two
 * containers, two text fields, a masked text field, a RecyclerView and a run of label TextViews.
 * Three nullable variables hold a selected index, a visibility flag and an enabled flag.
 * Subclasses must implement the setters for the index and the enabled flag; the visibility flag is
 * only read here, through getVisibled. The view fields are final, so each keeps the view the
 * constructor gave it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Integer mSelectedIndex;
    /**
     * Read through getVisibled; no setter is declared in this class, so a subclass or same-package
     * code must assign it.
     */
    @Nullable
    protected Boolean mVisibledFlag;
    /**
     * Meant to be written through setEnabled; null is allowed, so code that unboxes it must check
     * for null first.
     */
    @Nullable
    protected Boolean mEnabledFlag;


    /**
     * Views are received in this parameter order; a subclass casts each mapped slot to the type
     * listed here, so a type change in the layout must also be made here.
     */
    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContainer
        , android.widget.LinearLayout layoutSecond
        , android.widget.EditText edtFirst
        , android.widget.EditText edtSecond
        , br.com.sapereaude.maskedEditText.MaskedEditText maskedInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , android.widget.TextView labelSeven
        , android.widget.TextView labelEight
        , android.widget.TextView labelNine
        , android.widget.TextView labelTen
        , android.widget.TextView labelEleven
        , android.widget.TextView labelTwelve
        , android.widget.TextView labelThirteen
        , android.widget.TextView labelFourteen
        , android.widget.TextView labelFifteen
        , android.widget.TextView labelSixteen
        , android.widget.TextView labelSeventeen
        , android.widget.TextView labelEighteen
        , android.widget.TextView labelNineteen
        , android.widget.TextView labelTwenty
        , android.widget.TextView labelTwentyOne
        , android.widget.TextView labelTwentyTwo
    ) {
        // The base call sets up _localFieldCount observable slots before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutSecond = layoutSecond;
        this.edtFirst = edtFirst;
        this.edtSecond = edtSecond;
        this.maskedInput = maskedInput;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
    }
    /**
     * These final fields have no initialiser, so the constructor must assign them; their position
     * below the constructor does not matter in Java.
     */
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final android.widget.EditText edtFirst;
    @NonNull
    public final android.widget.EditText edtSecond;
    /**
     * The subclass must cast its slot to this exact masked-text class, so the layout's view must
     * be of it.
     */
    @NonNull
    public final br.com.sapereaude.maskedEditText.MaskedEditText maskedInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final android.widget.TextView labelSeven;
    @NonNull
    public final android.widget.TextView labelEight;
    @NonNull
    public final android.widget.TextView labelNine;
    @NonNull
    public final android.widget.TextView labelTen;
    @NonNull
    public final android.widget.TextView labelEleven;
    @NonNull
    public final android.widget.TextView labelTwelve;
    @NonNull
    public final android.widget.TextView labelThirteen;
    @NonNull
    public final android.widget.TextView labelFourteen;
    @NonNull
    public final android.widget.TextView labelFifteen;
    @NonNull
    public final android.widget.TextView labelSixteen;
    @NonNull
    public final android.widget.TextView labelSeventeen;
    @NonNull
    public final android.widget.TextView labelEighteen;
    @NonNull
    public final android.widget.TextView labelNineteen;
    @NonNull
    public final android.widget.TextView labelTwenty;
    @NonNull
    public final android.widget.TextView labelTwentyOne;

    /**
     * Returns the stored flag unchanged, which may be null.
     */
    public @Nullable Boolean getVisibled() {
        return mVisibledFlag;
    }

    /**
     * Abstract: each concrete binding decides how a new index reaches its views; null must be
     * accepted.
     */
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

    /**
     * Takes a nullable Boolean, so implementations must handle null.
     */
    public abstract void setEnabled(@Nullable Boolean EnabledFlag);
}
