/*
 * Holds typed references to the views of an address entry form, so callers can read and set them
 * without looking them up. A subclass casts every view and passes it to the protected constructor.
 * The constructor hands the binding component, the root and the local field count to
 * ViewDataBinding, then keeps 14 of the 21 views as public final fields. The constraint layout,
 * the province row, the button row, the content view and the three arrow images are taken but not
 * stored, so they stay reachable only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.edittext.EditTextAnimation;

/**
 * Declares no binding variables or setters, so its only state is the view fields, which are fixed
 * once in the constructor.
 */
abstract public class AddressFormBinding extends ViewDataBinding {

    // views
    public final CardView CardView;
    public final CheckBox cbSave;
    /**
     * This row is taken from the districtLayout argument and contains the district text and its
     * arrow image.
     */
    public final LinearLayout districtPicker;
    public final LinearLayout subDistrictPicker;
    public final EditTextAnimation addressEdit;
    public final EditTextAnimation firstNameEdit;
    public final EditTextAnimation lastNameEdit;
    public final EditTextAnimation zipcodeEdit;
    public final TextView tvDistrict;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvProvince;
    public final TextView tvSubDistrict;
    public final TextView tvTitle;

    /**
     * Parameter order must match the order in which the subclass passes its casts, so reordering a
     * parameter here means reordering that call too; each field is filled from the parameter of
     * the same role, for example tvPositive from positiveText.
     */
    protected AddressFormBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , CardView cardView
        , CheckBox saveCheckBox
        , ConstraintLayout constraintLayout
        , LinearLayout ContentButton
        , LinearLayout districtLayout
        , LinearLayout provinceLayout
        , LinearLayout subDistrictLayout
        , LinearLayout contentView
        , EditTextAnimation addressEdit
        , EditTextAnimation firstNameEdit
        , EditTextAnimation lastNameEdit
        , EditTextAnimation zipcodeEdit
        , ImageView imgArrowDistrict
        , ImageView imgArrowProvince
        , ImageView imgArrowSubDistrict
        , TextView districtText
        , TextView negativeText
        , TextView positiveText
        , TextView provinceText
        , TextView subDistrictText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardView = cardView;
        this.cbSave = saveCheckBox;
        this.districtPicker = districtLayout;
        this.subDistrictPicker = subDistrictLayout;
        this.addressEdit = addressEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.zipcodeEdit = zipcodeEdit;
        this.tvDistrict = districtText;
        this.tvNegative = negativeText;
        this.tvPositive = positiveText;
        this.tvProvince = provinceText;
        this.tvSubDistrict = subDistrictText;
        this.tvTitle = titleText;
    }
}
