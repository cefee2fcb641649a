/*
 * Shows a confirmation bottom sheet for deleting an order. Any dialog already under the same tag
 * is dismissed first, so repeated calls leave one on screen.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.dismissDialogByTag
import com.zalsavel.feature.currencyexchange.orders.R

fun FragmentActivity.createDeleteOrderDialog(deleteConfirmed: () -> Unit) {

    dismissDialogByTag(TAG_DELETE_ORDER_DIALOG)

    return createBottomSheetDialog {
        title(R.string.currency_exchange_delete_order_dialog_title)
        // The negative button carries the "yes" label and runs deleteConfirmed; the positive
        // "cancel" button gets no action here.
        negativeButton(
            R.string.currency_exchange_order_yes,
            R.drawable.icon_delete_red,
        ) { deleteConfirmed() }
        positiveButton(
            R.string.currency_exchange_order_cancel,
            R.drawable.icon_cancel_blue,
        )
    }.show(supportFragmentManager, TAG_DELETE_ORDER_DIALOG)
}

/**
 * Used by both the dismiss and the show, which keeps them matched.
 */
private const val TAG_DELETE_ORDER_DIALOG = "currency_exchange_delete_order_dialog"
