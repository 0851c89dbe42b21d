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
 * Base for the address form. It exposes the name, address and zipcode inputs, the area pickers and
 * the buttons.
 */
abstract public class AddressFormBinding extends ViewDataBinding {

    // views
    public final CardView CardView;
    public final CheckBox SaveCheckBox;
    public final LinearLayout DistrictLayout;
    public final LinearLayout SubDistrictLayout;
    public final EditTextAnimation addressEdit;
    public final EditTextAnimation firstNameEdit;
    public final EditTextAnimation lastNameEdit;
    public final EditTextAnimation zipcodeEdit;
    public final TextView DistrictText;
    public final TextView NegativeText;
    public final TextView PositiveText;
    public final TextView ProvinceText;
    public final TextView SubDistrictText;
    public final TextView TitleText;

    /**
     * constraintLayout, ContentButton, provinceLayout, contentView and the three arrow images are
     * accepted but not stored. Several arguments share a type: four EditTextAnimation and six
     * TextView. A caller that swaps two of them still compiles but binds the wrong view.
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
        this.SaveCheckBox = saveCheckBox;
        this.DistrictLayout = districtLayout;
        this.SubDistrictLayout = subDistrictLayout;
        this.addressEdit = addressEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.zipcodeEdit = zipcodeEdit;
        this.DistrictText = districtText;
        this.NegativeText = negativeText;
        this.PositiveText = positiveText;
        this.ProvinceText = provinceText;
        this.SubDistrictText = subDistrictText;
        this.TitleText = titleText;
    }
}
