/*
 * Builds a bottom-sheet dialog that confirms deleting a document. Only the button with the red
 * delete icon is given a click action, so the caller's deletion runs only when that button is
 * tapped.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.invoices.R

internal fun BaseFragment.createDeleteDocumentDialog(
    onDeleteConfirmed: () -> Unit
) = createBottomSheetDialog {
    title(R.string.delete_document_dialog_title)
    description(R.string.delete_document_dialog_description)
    negativeButton(R.string.delete_document_dialog_positive_button, R.drawable.icon_delete_red) {
        onDeleteConfirmed.invoke()
    }
    positiveButton(R.string.delete_document_dialog_negative_button, R.drawable.icon_close_blue_48dp)
}
