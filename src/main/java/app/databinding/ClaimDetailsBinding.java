/*
 * Abstract data-binding base for a claim-details screen. It holds final references to the screen's
 * frames, logo, list, action row and text views, plus a protected expanded flag that a subclass
 * fills through setExpanded. The constructor takes every view by position and passes the binding
 * component, root and local field count up to ViewDataBinding. It then stores each kept view once
 * under its own field. A second set of tv* fields points at the same TextView objects, so a
 * section value can be reached by either name, and writing through one changes what the other
 * shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimDetailsBinding extends ViewDataBinding{
  /**
   * Boxed Boolean, so besides true and false it holds null until setExpanded gives it a value. It
   * is protected, so only the subclass that implements the setter reads it.
   */
  protected Boolean expanded;

  public final FrameLayout bottomFrame;

  public final FrameLayout contentFrame;

  public final TextView approvalText;

  public final TextView pointsText;

  public final TextView totalText;

  public final TextView termsText;

  public final TextView dateValueText;

  public final TextView phoneText;

  public final TextView statusValueText;

  public final FrameLayout topFrame;

  public final TextView linkText;

  public final TextView footerSixText;

  public final TextView footerFiveText;

  public final FrameLayout headerFrame;

  public final TextView footerTwoText;

  public final TextView titleText;

  public final TextView discountText;

  public final ImageView logoImage;

  public final TextView categoryText;

  public final TextView addressText;

  public final TextView dateText;

  public final TextView emailText;

  public final RecyclerView itemList;

  public final LinearLayout actionRow;

  public final TextView taxText;

  public final TextView stateText;

  public final TextView footerSevenText;

  public final TextView invoiceText;

  public final TextView amountText;

  public final TextView pointsValueText;

  public final TextView noteText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final TextView nameText;

  public final TextView cityText;

  public final TextView footerOneText;

  public final TextView amountValueText;

  public final TextView postalCodeText;

  public final TextView countryText;

  public final TextView priceText;

  public final TextView footerThreeText;

  public final TextView footerFourText;

  // The title and the value views of the four sections, named after their layout ids.
  public final TextView tvTitle;

  /**
   * Like every tv* field below, this holds no view of its own: the constructor assigns it a
   * TextView that is already stored under a layout-position name.
   */
  public final TextView tvCheckInByValue;

  public final TextView tvCheckInSubmissionDateValue;

  public final TextView tvCheckInTimeValue;

  public final TextView tvCheckInEmailValue;

  public final TextView tvCheckInApprovalStatusValue;

  public final TextView tvClaimByValue;

  public final TextView tvClaimEmailValue;

  public final TextView tvClaimApprovalStatusValue;

  public final TextView tvClaimPaymentMethodValue;

  public final TextView tvDataChangingByValue;

  public final TextView tvDataChangingEmailValue;

  public final TextView tvDataChangingMobileValue;

  public final TextView tvDataChangingKtpValue;

  public final TextView tvDataChangingNpwpValue;

  public final TextView tvDataChangingPartnerValue;

  public final TextView tvDataChangingLocationStoreValue;

  public final TextView tvDataChangingPositionValue;

  public final TextView tvDataChangingSupervisorValue;

  public final TextView tvDataChangingSubmissionDateValue;

  public final TextView tvDataChangingApprovalStatusValue;

  public final TextView tvNewSignUpByValue;

  public final TextView tvNewSignUpEmailValue;

  public final TextView tvNewSignUpMobileValue;

  public final TextView tvNewSignUpBirthDateValue;

  public final TextView tvNewSignUpKtpValue;

  public final TextView tvNewSignUpNpwpValue;

  public final TextView tvNewSignUpPartnerValue;

  public final TextView tvNewSignUpLocationStoreValue;

  public final TextView tvNewSignUpPositionValue;

  public final TextView tvNewSignUpSupervisorValue;

  public final TextView tvNewSignUpSubmissionDateValue;

  public final TextView tvNewSignUpApprovalStatusValue;

  // Views passed as unusedImage, scrollView and unusedText* keep no field in this binding.
  protected ClaimDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, LinearLayout actionRow, FrameLayout topFrame,
      FrameLayout bottomFrame, FrameLayout contentFrame, ImageView logoImage, ImageView unusedImage,
      NestedScrollView scrollView, RecyclerView itemList, TextView titleText,
      TextView unusedText1, TextView pointsText, TextView unusedText2, TextView totalText,
      TextView unusedText3, TextView unusedText4, TextView unusedText5, TextView unusedText6,
      TextView unusedText7, TextView unusedText8, TextView termsText, TextView unusedText9,
      TextView dateValueText, TextView unusedText10, TextView phoneText, TextView unusedText11,
      TextView statusValueText, TextView unusedText12, TextView linkText, TextView unusedText13,
      TextView unusedText14, TextView unusedText15, TextView unusedText16, TextView footerThreeText,
      TextView unusedText17, TextView footerFiveText, TextView unusedText18, TextView unusedText19,
      TextView footerTwoText, TextView unusedText20, TextView approvalText, TextView unusedText21,
      TextView unusedText22, TextView unusedText23, TextView unusedText24, TextView unusedText25,
      TextView unusedText26, TextView unusedText27, TextView unusedText28, TextView unusedText29,
      TextView unusedText30, TextView unusedText31, TextView unusedText32, TextView discountText,
      TextView unusedText33, TextView categoryText, TextView unusedText34, TextView addressText,
      TextView unusedText35, TextView dateText, TextView unusedText36, TextView emailText,
      TextView unusedText37, TextView taxText, TextView unusedText38, TextView stateText,
      TextView unusedText39, TextView footerSevenText, TextView unusedText40, TextView invoiceText,
      TextView unusedText41, TextView amountText, TextView unusedText42, TextView pointsValueText,
      TextView unusedText43, TextView noteText, TextView unusedText44, TextView unusedText45,
      TextView unusedText46, TextView unusedText47, TextView unusedText48, TextView unusedText49,
      TextView unusedText50, TextView unusedText51, TextView unusedText52, TextView unusedText53,
      TextView unusedText54, TextView unusedText55, TextView unusedText56, TextView subtitleText,
      TextView unusedText57, TextView statusText, TextView unusedText58, TextView nameText,
      TextView unusedText59, TextView cityText, TextView unusedText60, TextView footerOneText,
      TextView unusedText61, TextView amountValueText, TextView unusedText62,
      TextView postalCodeText, TextView unusedText63, TextView countryText, TextView unusedText64,
      TextView priceText, TextView footerSixText, TextView footerFourText) {
    // Java requires the super call first; it hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter list is positional and most entries share the TextView type. A caller that
    // swaps two arguments still compiles, but leaves two fields, and their tv* aliases, pointing
    // at the wrong views.
    this.bottomFrame = bottomFrame;
    this.contentFrame = contentFrame;
    this.approvalText = approvalText;
    this.pointsText = pointsText;
    this.totalText = totalText;
    this.termsText = termsText;
    this.dateValueText = dateValueText;
    this.phoneText = phoneText;
    this.statusValueText = statusValueText;
    this.topFrame = topFrame;
    this.linkText = linkText;
    this.footerSixText = footerSixText;
    this.footerFiveText = footerFiveText;
    this.headerFrame = headerFrame;
    this.footerTwoText = footerTwoText;
    this.titleText = titleText;
    this.discountText = discountText;
    this.logoImage = logoImage;
    this.categoryText = categoryText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.emailText = emailText;
    this.itemList = itemList;
    this.actionRow = actionRow;
    this.taxText = taxText;
    this.stateText = stateText;
    this.footerSevenText = footerSevenText;
    this.invoiceText = invoiceText;
    this.amountText = amountText;
    this.pointsValueText = pointsValueText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.cityText = cityText;
    this.footerOneText = footerOneText;
    this.amountValueText = amountValueText;
    this.postalCodeText = postalCodeText;
    this.countryText = countryText;
    this.priceText = priceText;
    this.footerThreeText = footerThreeText;
    this.footerFourText = footerFourText;
    // From here on no new view is taken: each alias reuses a constructor argument already stored
    // above. For example, tvTitle is footerFourText, not titleText, so setting text on tvTitle
    // changes the view also reachable as footerFourText, and titleText stays as it was.
    this.tvTitle = footerFourText;
    // Check-in section: five value views taken from totalText, dateValueText, phoneText, termsText
    // and pointsText. Each assignment only copies a reference, so the order of these lines does
    // not matter.
    this.tvCheckInByValue = totalText;
    this.tvCheckInSubmissionDateValue = dateValueText;
    this.tvCheckInTimeValue = phoneText;
    this.tvCheckInEmailValue = termsText;
    this.tvCheckInApprovalStatusValue = pointsText;
    // Claim section: four value views. tvClaimByValue is assigned from the linkText parameter, the
    // same object stored in the linkText field, so one constructor argument sets both names.
    this.tvClaimByValue = linkText;
    this.tvClaimEmailValue = footerThreeText;
    this.tvClaimApprovalStatusValue = statusValueText;
    this.tvClaimPaymentMethodValue = footerFiveText;
    // Data-changing section: eleven value views, from approvalText through footerTwoText. None of
    // them reuses a view already aliased by the check-in or claim sections.
    this.tvDataChangingByValue = approvalText;
    this.tvDataChangingEmailValue = discountText;
    this.tvDataChangingMobileValue = dateText;
    this.tvDataChangingKtpValue = categoryText;
    this.tvDataChangingNpwpValue = emailText;
    this.tvDataChangingPartnerValue = taxText;
    this.tvDataChangingLocationStoreValue = addressText;
    this.tvDataChangingPositionValue = stateText;
    this.tvDataChangingSupervisorValue = invoiceText;
    this.tvDataChangingSubmissionDateValue = footerSevenText;
    this.tvDataChangingApprovalStatusValue = footerTwoText;
    // New sign-up section: twelve value views. Across all four sections plus tvTitle, each alias
    // gets a different TextView, so no two section fields share one view. footerSixText, titleText
    // and the frame, image, list and row fields have no tv* alias.
    this.tvNewSignUpByValue = noteText;
    this.tvNewSignUpEmailValue = subtitleText;
    this.tvNewSignUpMobileValue = cityText;
    this.tvNewSignUpBirthDateValue = pointsValueText;
    this.tvNewSignUpKtpValue = statusText;
    this.tvNewSignUpNpwpValue = footerOneText;
    this.tvNewSignUpPartnerValue = amountValueText;
    this.tvNewSignUpLocationStoreValue = nameText;
    this.tvNewSignUpPositionValue = postalCodeText;
    this.tvNewSignUpSupervisorValue = priceText;
    this.tvNewSignUpSubmissionDateValue = countryText;
    this.tvNewSignUpApprovalStatusValue = amountText;
  }

  /**
   * Implemented by the subclass, which is expected to write the expanded field. Nothing in this
   * class reads that field.
   */
  public abstract void setExpanded(Boolean expanded);

}
