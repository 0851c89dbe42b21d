/*
 * Helpers that gate screen actions and render approval and claim status. The gates show an
 * AlertDialog instead of going on, reading network state or AppConfig.instance.userRole. Status
 * helpers map an integer status to text, a color or a badge, some by sign and the detail ones by
 * exact code with a catch-all. Phone helpers add and strip the "(62)" prefix and hyphen, and
 * context-first wrappers forward to the extensions.
 */
package com.pelleren.xl.utils

import android.content.Context
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.AppConfig
import com.xl.app.R
import app.dialog.AlertDialog
import spannable.SpannableBuilder
import app.user.RoleLevel
import app.util.FormatUtils
import app.util.NetworkChecker
import app.util.ValidationUtils
import app.util.ViewVisibility

/**
 * Offline, it shows a close-only alert and never runs the action; online, a null action does
 * nothing.
 */
fun Context.runIfConnected(action: (() -> Unit)?) {
    if (NetworkChecker.isConnected(this))
        action?.invoke()
    else {
        val dialog = AlertDialog(this)
        dialog.setupWithPinkTitle(
            title = getString(R.string.action_information),
            message = getString(R.string.alert_handler_internet),
            negativeText = getString(R.string.action_close)
        )
        dialog.showDialog()
    }
}

/**
 * True means an Admin was shown the dialog and the caller should skip its action; other roles get
 * false and no dialog.
 */
fun Context.showAdminRestrictionDialog(): Boolean {
    if (AppConfig.instance.userRole == RoleLevel.Admin) {
        val dialog = AlertDialog(this)
        dialog.setup(
            message = getString(R.string.app_txt_level_admin_dont_func),
            negativeText = getString(R.string.action_close)
        )
        dialog.showDialog()
        return true
    }
    return false
}

fun isApprover(): Boolean {
    return when (AppConfig.instance.userRole) {
        RoleLevel.FrontLinerApprove, RoleLevel.ManagerApprove -> true
        else -> false
    }
}

/**
 * Chosen by sign: -1 gives the reject text, 0 gives pending, and any positive value such as 2
 * gives approve.
 */
fun Context.getDataChangingStatusText(status: Int): String {
    return when {
        status < 0 -> getString(R.string.approval_status_data_changing_reject)
        status == 0 -> getString(R.string.approval_status_data_changing_pending)
        else -> getString(R.string.approval_status_data_changing_approve)
    }
}

fun Context.getClaimListColor(status: Int): Int {
    return ContextCompat.getColor(
        this,
        when {
            status < 0 -> R.color.claim_status_reject
            status == 0 -> R.color.claim_status_waiting
            else -> R.color.claim_status_approved
        }
    )
}

fun Context.getClaimDetailColor(status: Int): Int{
    return ContextCompat.getColor(
        this,
        when {
            status < 0 -> R.color.claim_status_reject
            status == 0 -> R.color.claim_status_waiting
            else -> R.color.claim_status_approved
        }
    )
}

/**
 * Uses exact codes, unlike the sign-based colors: 1, -2 or any unlisted code gets the
 * system-reject color, as -1 does.
 */
fun Context.getClaimDetailStatusColor(status: Int): Int {
    val resId = when (status) {
        -1 -> R.color.claim_status_system_reject
        0 -> R.color.claim_status_waiting
        2 -> R.color.claim_status_processed
        3 -> R.color.claim_status_done
        else -> R.color.claim_status_system_reject
    }
    return ContextCompat.getColor(this, resId)
}

fun Context.buildPageStatusBadge(page : ApprovalType,status: Int): SpannableBuilder {
    // A dot at 0.7 relative size, a space, then the status text at full size, picked by the sign
    // of status.
    val result = SpannableBuilder("●", RelativeSizeSpan(0.7f))
    result.append(" ")
    result.appendWithSpan(
        when {
            status < 0 -> getString(R.string.approval_status_claim_reject)
            status == 0 -> getString(R.string.approval_status_claim_pending)
            else -> getString(R.string.approval_status_claim_approve)
        },
        RelativeSizeSpan(1f)
    )
    return result
}

fun Context.getClaimStatusColor(status: Int): Int {
    return ContextCompat.getColor(
        this,
        when {
            status < 0 -> R.color.claim_status_reject
            status == 0 -> R.color.claim_status_waiting
            else -> R.color.claim_status_approved
        }
    )
}

/**
 * -1 gives the supervisor-reject text; 1 or any other unlisted code gives the system-reject one.
 */
fun Context.buildClaimDetailBadge(status: Int): SpannableBuilder {
    val result = SpannableBuilder("●", RelativeSizeSpan(0.7f))
    result.append(" ")
    result.appendWithSpan(
        when (status) {
            -1 -> getString(R.string.approval_status_claim_detail_reject_spv)
            0 -> getString(R.string.approval_status_claim_detail_pending)
            2 -> getString(R.string.approval_status_claim_detail_approve_process)
            3 -> getString(R.string.approval_status_claim_detail_approve_added)
            else -> getString(R.string.approval_status_claim_detail_reject_system)
        },
        RelativeSizeSpan(1f)
    )
    return result
}

/**
 * Spaces go first, then hyphens, then any literal "(62)", so "(62)8-12 3" becomes "8123".
 */
fun String.stripPhoneSeparators(): String {
    return this.replace(" ", "").replace("-", "").replace("(62)", "")
}

// Formats a phone number as "(62)d..-d...", optionally masking the digits after the first one and the separator.
fun formatPhoneNumber(rawValue: String?, maskMiddle: Boolean = false): String {
    if (ValidationUtils.isEmpty(rawValue)) return ""

    val normalized = FormatUtils.formatValue(rawValue)

    // Input already starting with "62" just loses those two characters, with no prefix or hyphen
    // added: "62812" gives "812".
    if (normalized.startsWith("62")) {
        return normalized.substring(2, normalized.length)
    }

    // Index 0 gets "(62)" before it and index 3 gets a hyphen; the rest go through
    // ValidationUtils.choose with maskMiddle. So "81234" gives "(62)8", two middle parts, "-3",
    // then the last part. reduce throws if stripping leaves nothing.
    return normalized.stripPhoneSeparators().mapIndexed { index, ch ->
        when (index) {
            0 -> "(62)$ch"
            3 -> "-$ch"
            else -> ValidationUtils.choose(maskMiddle, "x", ch)
        }.toString()
    }.reduce { acc, part -> acc + part }
}

/**
 * Strips the "(62)" and hyphen that formatPhoneNumber adds to displayed text.
 */
fun TextView.formatPhoneNumberFromView(): String{
    return ViewVisibility.getFormattedText(this).stripPhoneSeparators()
}

// The forms with the context as first argument that screens call.
@JvmName("runIfConnectedWith")
fun runIfConnected(context: Context, action: (() -> Unit)?) = context.runIfConnected(action)

@JvmName("showAdminRestrictionDialogFor")
fun showAdminRestrictionDialog(context: Context) = context.showAdminRestrictionDialog()

/**
 * The action runs only when the admin dialog was not shown.
 */
@JvmName("showAdminRestrictionDialogOr")
fun showAdminRestrictionDialog(context: Context, action: () -> Unit) {
    if (!context.showAdminRestrictionDialog()) action()
}

fun isApprover(context: Context) = isApprover()

fun getApprovalStatusText(context: Context, page: ApprovalType, status: Int) = context.buildPageStatusBadge(page, status)
