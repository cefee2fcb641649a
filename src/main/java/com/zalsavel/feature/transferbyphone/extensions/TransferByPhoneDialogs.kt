/*
 * Builds the confirmation dialog for a phone transfer, showing a caller-supplied summary with
 * cancel and confirm buttons that forward to the given callbacks.
 */
package com.zalsavel.feature.transferbyphone.extensions

import com.zalsavel.base.presentation.dialog.CommonDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragment

fun TransferByPhoneFragment.createConfirmTransferDialog(
    summary: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
): CommonDialog = createDialog {
    title(R.string.transfers_by_phone_confirm_dialog_title)
    // The summary is passed as ready text rather than a resource id, unlike the title.
    description(summary)
    button(text = R.string.dialog_cancel) {
        onDismiss()
    }
    button(text = R.string.transfers_by_phone_confirm_dialog_ok) {
        onConfirm()
    }
}
