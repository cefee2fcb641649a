package com.zalsavel.feature.chat.presentation.attachment

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.zalsavel.feature.chat.R

/**
 * Shows an alert with the given title resource, message text and one close button whose null
 * listener simply dismisses the dialog.
 */
internal fun ChatAttachmentBottomSheetDialog.showAlertDialog(@StringRes title: Int, message: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.dialog_close, null)
        .show()
}
