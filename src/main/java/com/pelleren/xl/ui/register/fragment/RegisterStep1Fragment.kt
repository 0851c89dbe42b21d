/*
 * Collects the first step of account registration, checks every field when Next is tapped, and
 * hands the values to the second step only if all checks pass. The fragment keeps the chosen birth
 * date in seconds in its own state. setupView fills that state with a default date and wires the
 * listeners. The date picker overwrites the birth date, and the Next handler reads it. Error
 * labels are hidden first on each tap, then shown again for each field that fails a rule.
 */
package com.pelleren.xl.ui.register.fragment

import android.app.DatePickerDialog
import android.view.inputmethod.EditorInfo
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.RegisterEventNames
import com.pelleren.xl.utils.formatPhoneNumberFromView
import com.pelleren.xl.utils.openRegister2
import java.util.Calendar
import app.util.DateUtils
import app.util.ImeAction
import app.util.ImeActionListener
import app.util.KeyboardUtils
import app.util.containsDigit
import app.util.getFormattedText
import app.util.isAlphanumeric
import app.util.isEmail
import app.util.isNullOrEmptyOrBlank
import app.util.isThai
import app.util.makeInvisibleDelayed
import app.util.matchesPattern
import app.util.setImeActionListener
import app.util.showDelayed
import app.databinding.FragmentRegister1Binding

class RegisterStep1Fragment : CustomBaseFragmentBinding<FragmentRegister1Binding>() {

    /**
     * Birth date in seconds since the epoch, not milliseconds. It is multiplied by 1000 before
     * formatting, and the forced non-null read on Next depends on setupView assigning it before
     * the button listener exists.
     */
    private var birthDate: Long? = null
    /**
     * Kept as a field but reset to true at the start of every Next tap, so a failure from an
     * earlier tap does not carry over.
     */
    private var valid: Boolean = true

    override fun initViewModel() {
        Analytics2.trackFragmentScreen(this, RegisterEventNames.getRegisterView())
    }

    override fun initData() {
    }


    override fun setupObservers() {
    }

    override fun getLayoutId() = R.layout.fragment_register_1

    /**
     * Runs the default-date setup before registering the listeners, so birthDate already holds a
     * value when Next or the picker handler first reads it.
     */
    override fun setupView() = with(binding) {
        val calendar = Calendar.getInstance().apply {
            set(1990, 0, 1)
        }

        // Default birth date, stored in seconds
        birthDate = DateUtils
            .parseDate("01/01/1990 07:00", "dd/MM/yyyy HH:mm")
            .time / 1000L
        // The parsed 01/01/1990 07:00 is divided by 1000 to get seconds and multiplied back by
        // 1000 here, because formatTimestamp is given milliseconds.
        birthDate?.let {
            edtBirthDate.setText(
                DateUtils.formatTimestamp(it * 1000L, 7, "dd MMMM yyyy", isThai(currentActivity()))
            )
        }

        btnNext.setOnClickListener {
            Analytics2.sendEvent(
                RegisterEventNames.getRegisterScreen(),
                RegisterEventNames.getNextToCreateAccountClick()
            )

            // Every error label is hidden before validation runs, so messages from the previous
            // tap disappear unless the same rule fails again.
            tvFirstName.makeInvisibleDelayed()
            tvLastName.makeInvisibleDelayed()
            tvEmail.makeInvisibleDelayed()
            tvMobilePhone.makeInvisibleDelayed()
            tvBirthDate.makeInvisibleDelayed()
            tvUsername.makeInvisibleDelayed()
            tvPassword.makeInvisibleDelayed()
            tvRePassword.makeInvisibleDelayed()

            valid = true

            // Within one field the checks form an if/else-if chain, so only the first failing rule
            // shows its message. The fields are checked independently, so all failing fields show
            // errors at once; for example, "Ann3" fails the digit check and never reaches the
            // pattern check.
            if (edtFirstName.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvFirstName.showDelayed();
                tvFirstName.setText(R.string.register_1_alert_input_first_name)
            }
            else if (edtFirstName.getFormattedText().containsDigit()) {
                valid = false;
                tvFirstName.showDelayed()
                tvFirstName.setText(R.string.register_1_alert_input_first_number)
            }
            else if (!edtFirstName.getFormattedText().matchesPattern("^[a-zA-Z\\- ]+\$")) {
                // The pattern accepts only ASCII letters, hyphens and spaces, so "Anne-Marie"
                // passes while "O'Neil" or letters with accents fail here.
                valid = false
                tvFirstName.showDelayed()
                tvFirstName.setText(R.string.register_1_alert_input_first_number)
            }


            if (edtLastName.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvLastName.showDelayed()
                tvLastName.setText(R.string.register_1_alert_input_last_name)
            }
            else if (edtLastName.getFormattedText().containsDigit()) {
                valid = false
                tvLastName.showDelayed()
                tvLastName.setText(R.string.register_1_alert_input_last_name_number)
            }
            else if (!edtLastName.getFormattedText().matchesPattern("^[a-zA-Z\\- ]+\$")) {
                // Uses the same ASCII-letter, hyphen and space pattern as the first name.
                valid = false
                tvLastName.showDelayed()
                tvLastName.setText(R.string.register_1_alert_input_last_name_number)
            }

            if (edtEmail.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false
                tvEmail.showDelayed()
                tvEmail.setText(R.string.register_1_alert_input_email)
            }
            else if (!edtEmail.getFormattedText().isEmail()) {
                // Reached only when the text is non-blank, so an empty field shows the
                // missing-email message rather than the invalid-email one.
                valid = false
                tvEmail.showDelayed()
                tvEmail.setText(R.string.register_1_alert_invalid_email)
            }
            if (edtMobile.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvMobilePhone.showDelayed()
                tvMobilePhone.setText(R.string.register_1_alert_input_mobile)
            }
            else if (binding.edtMobile.formatPhoneNumberFromView().length <9){
                valid = false
                tvMobilePhone.showDelayed()
                tvMobilePhone.setText(R.string.register_1_alert_invalid_mobile)
            }
            // Only the displayed text is checked, not birthDate itself.
            if (edtBirthDate.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvBirthDate.showDelayed()
                tvBirthDate.setText(R.string.register_1_alert_input_birthdate)
            }
            if (edtUsername.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvUsername.showDelayed()
                tvUsername.setText(R.string.register_1_alert_input_username)
            } else if (edtUsername.length() < 6) {
                // length() counts the raw field text, while the blank check above uses the
                // formatted text.
                valid = false
                tvUsername.showDelayed()
                tvUsername.setText(R.string.register_1_alert_input_username_lessthan)
            } else if (!edtUsername.getFormattedText().isAlphanumeric()) {
                valid = false
                tvUsername.showDelayed()
                tvUsername.setText(R.string.register_1_alert_input_username_char_number)
            }
            if (edtPassword.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvPassword.showDelayed()
                tvPassword.setText(R.string.register_1_alert_input_password)
            } else if (edtPassword.length() < 8) {
                // Passwords need at least 8 characters by raw text length; the content is not
                // checked further.
                valid = false
                tvPassword.showDelayed()
                tvPassword.setText(R.string.register_1_alert_input_password_lessthan)
            }
            if (edtRePassword.getFormattedText().isNullOrEmptyOrBlank()) {
                valid = false;
                tvRePassword.showDelayed()
                tvRePassword.setText(R.string.register_1_alert_input_re_password)
            } else if (edtRePassword.length() < 8) {
                valid = false
                tvRePassword.showDelayed()
                tvRePassword.setText(R.string.register_1_alert_input_re_password_lessthan)
            } else if (edtPassword.getFormattedText() != edtRePassword.getFormattedText()) {
                // The mismatch is compared only after both the blank and length checks pass for
                // the confirmation field, using the formatted text of both fields.
                valid = false
                tvRePassword.showDelayed()
                tvRePassword.setText(R.string.register_1_alert_input_re_password_not_match)
            }

            // Navigation happens only when no rule failed during this tap.
            if (valid) {
                currentActivity().openRegister2(
                    first = edtFirstName.getFormattedText(),
                    last = edtLastName.getFormattedText(),
                    email = edtEmail.getFormattedText(),
                    contactNo = edtMobile.formatPhoneNumberFromView(),
                    birthdate = birthDate!!,
                    username = edtUsername.getFormattedText(),
                    password = edtPassword.getFormattedText(),
                    confirmPassword = edtRePassword.getFormattedText()
                )
            }
        }

        btnBirthDate.setOnClickListener {
            // Hides the keyboard before the dialog opens so it does not stay over the picker.
            KeyboardUtils.hideKeyboard(currentActivity())
            // The picker always opens at 1 January 1990 (month 0 is January), not at the
            // previously chosen date.
            val cal = DatePickerDialog(
                currentActivity(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    birthDate = DateUtils
                        .parseDate("$dayOfMonth/${DateUtils.padZero(month + 1)}/$year 07:00", "dd/MM/yyyy HH:mm")
                        .time / 1000L
                    // The picker's month is zero-based, so month + 1 is used when building the
                    // string; picking 5 March 2000 gives month 2 and the string "5/03/2000 07:00",
                    // which is stored in seconds like the default.
                    birthDate?.let {
                        edtBirthDate.setText(
                            DateUtils.formatTimestamp(
                                it * 1000L,
                                0,
                                "dd MMMM yyyy",
                                isThai(currentActivity())
                            )
                        )
                    }
                },
                1990,
                0,
                1
            )
            // Limit the selectable range: earliest 100 years back, latest the default date
            DateUtils.shiftAndFormat(years = -100, onFormatted = {
                cal.datePicker.minDate = it.timeInMillis
                DateUtils.shiftAndFormat(onFormatted = {
                    cal.datePicker.maxDate = it.timeInMillis
                })
            })

            // The dialog is shown after the range callbacks have been registered on its date
            // picker.
            cal.show()
        }

        // Pressing the keyboard's Next action on the mobile field opens the birth date picker
        // through the same click handler, instead of moving focus to another field.
        edtMobile.setImeActionListener(object : ImeActionListener {
            override fun onAction(action: ImeAction) {
                btnBirthDate.performClick()
            }
        }, EditorInfo.IME_ACTION_NEXT)
    }

}
