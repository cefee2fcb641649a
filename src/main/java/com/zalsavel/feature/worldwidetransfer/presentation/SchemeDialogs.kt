/*
 * Extension functions that let WorldwideTransferFragment show its dialogs: a confirmation alert
 * with cancel and transfer buttons, an error alert with one agree button, and two bottom sheets
 * whose content and callbacks are set before they are shown on the activity's fragment manager.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.base.presentation.dialog.CommonDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.worldwidetransfer.presentation.uicomponent.SafetyWarningBottomSheetDialog
import com.zalsavel.feature.worldwidetransfer.presentation.uicomponent.WorldwideInfoBottomSheetDialog

internal fun WorldwideTransferFragment.showConfirmationAlertDialog(
    text: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    show(
        createDialog {
            title(R.string.payment_scheme_confirm_dialog_title)

            description(text)

            // Cancel comes first, then the confirm button labelled with the transfer string, and
            // each button runs the caller's lambda.
            button(R.string.payment_scheme_confirm_dialog_cancel, action = onCancel)

            button(R.string.worldwide_transfers_transfer_button, action = onConfirm)
        },
        "confirm_payment_dialog"
    )
}

internal fun WorldwideTransferFragment.showErrorDialog(
    message: String
) {
    show(
        createDialog {
            // The message becomes the title, and this dialog has no description.
            title(message)

            button(R.string.dialog_agree)
        },
        "error_dialog"
    )
}

internal fun WorldwideTransferFragment.showSafetyWarningBottomSheet(
    text: String,
    onAccept: () -> Unit
) {
    SafetyWarningBottomSheetDialog
        .newInstance()
        .apply {
            clickListener = onAccept
            warningText = text
        }
        .show(requireActivity().supportFragmentManager, "safety_warning_bottom_sheeet")
}

internal fun WorldwideTransferFragment.showServiceInfoBottomSheet(
    links: WorldwideTransferViewState.ServiceInfo,
    openLinkListener: (link: String) -> Unit,
    openSafetyWarningListener: () -> Unit
) {
    WorldwideInfoBottomSheetDialog
        .newInstance()
        .apply {
            infoLinks = links
            // "this." is needed because these parameters share their names with the dialog's
            // properties.
            this.openLinkListener = openLinkListener
            this.openSafetyWarningListener = openSafetyWarningListener
        }
        .show(requireActivity().supportFragmentManager, "safety_warning_bottom_sheeet")
}
