/*
 * Builds and shows the transfer screen's dialogs. Each message is filled into one tagged string
 * resource, its whitespace is normalised, and the result is shown as a two-button confirm dialog.
 * A separate helper shows the CVC bottom sheet.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import com.zalsavel.base.presentation.dialog.CommonDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.transferunauth.presentation.cvc.CvcBottomSheet
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.library.money.format

/**
 * The cancel button has no action, and only the second button runs onConfirm.
 */
private fun BaseFragment.createConfirmDialog(
        description: String,
        onConfirm: () -> Unit
): CommonDialog = createDialog {
    title(R.string.transfer_unauth_confirm_transfer_title)
    description(description)
    button(R.string.dialog_cancel)
    button(R.string.transfer_unauth_transfer_label, action = onConfirm)
}

/**
 * Every block defaults to empty, so a caller fills only the tags it needs and the rest render as
 * nothing.
 */
private fun TransferUnauthFragment.showTransferConfirmDialog(
        blockTo: String = "",
        blockFrom: String = "",
        shortFrom: String = "",
        commission: String = "",
        rate: String = "",
        rateChanged: String = "",
        beneficiaryName: String = "",
        beneficiaryBank: String = "",
        onConfirm: () -> Unit
) {
    // Each Transform swaps one named tag in the pattern for its value.
    var message = getString(R.string.transfer_unauth_confirm_pattern).parseTags(
            Transform("block_to" to blockTo),
            Transform("block_from" to blockFrom),
            Transform("short_from" to shortFrom),
            Transform("rate" to rate),
            Transform("rate_changed" to rateChanged),
            Transform("commission" to commission),
            Transform("beneficiary_name" to beneficiaryName),
            Transform("beneficiary_bank" to beneficiaryBank)
    ).toString()

    // Strip spaces around line breaks, then separate the remaining blocks by one blank line
    message = message.replace(" *\\n *".toRegex(), "\n")
    // Example: "A \n \n\nB\n" becomes "A\n\n\nB\n", then "A\n\nB\n\n", then "A\n\nB" after the
    // trim. This also closes the gaps left by empty blocks.
    message = message.replace("(\\n)+".toRegex(), "\n\n").trim('\n')

    // The activity's fragment manager is used rather than the fragment's own, with a fixed tag.
    createConfirmDialog(message, onConfirm).show(requireActivity().supportFragmentManager, "transfer_confirm_dialog")
}

fun TransferUnauthFragment.showCommissionAlert(
        commission: Money,
        transferAmount: Money,
        onConfirm: () -> Unit
) {
    // Only blockFrom and commission are filled here. Every other tag stays empty and is collapsed
    // away by the whitespace cleanup.
    showTransferConfirmDialog(
            blockFrom = getString(R.string.transfer_unauth_amount_value, transferAmount.format()),
            commission = if (commission.amount == 0L) {
                getString(R.string.commission_free)
            } else {
                getString(R.string.transfer_unauth_commission_value, commission.format())
            },
            onConfirm = onConfirm
    )
}

fun TransferUnauthFragment.showCvcInfoDialog() {
    // Shown through the activity's fragment manager under the tag "cvc_info_dialog".
    CvcBottomSheet().show(requireActivity().supportFragmentManager, "cvc_info_dialog")
}
