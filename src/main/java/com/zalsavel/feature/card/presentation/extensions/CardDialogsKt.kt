/*
 * Extension functions that let a BaseFragment open bottom-sheet confirmations for blocking a card,
 * unblocking it, or changing its PIN. Each one builds the sheet through createBottomSheetDialog,
 * sets a title, a description and two buttons, then shows it under its own fixed tag. Only the
 * button given the caller's callback runs it; the cancel button gets no action.
 */
package com.zalsavel.feature.card.presentation.extensions

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.card.R

/**
 * The card name is formatted into the title string. The confirming action sits on the negative
 * button with the lock icon, and cancel is the positive button.
 */
fun BaseFragment.showBlockCardDialog(cardName: String, onBlockConfirm: () -> Unit) {
    createBottomSheetDialog {
        title(getString(R.string.card_dialog_block_card_if_lost_title, cardName))
        description(R.string.card_dialog_block_card_warning_description)

        negativeButton(
            text = R.string.card_dialog_block_title,
            icon = R.drawable.icon_lock_48dp,
            action = onBlockConfirm
        )

        positiveButton(text = R.string.dialog_cancel, icon = R.drawable.icon_close_96dp)
    }.show("block_card_dialog")
}

/**
 * This mirrors the block dialog, with locked-state texts and the unlock title on the confirming
 * button.
 */
fun BaseFragment.showUnblockCardDialog(cardName: String, onUnblockConfirm: () -> Unit) {
    createBottomSheetDialog {
        title(getString(R.string.card_dialog_locked_title, cardName))
        description(R.string.card_dialog_locked_description)

        negativeButton(
            text = R.string.card_dialog_unlock_title,
            icon = R.drawable.icon_lock_48dp,
            action = onUnblockConfirm
        )

        positiveButton(text = R.string.dialog_cancel, icon = R.drawable.icon_close_96dp)
    }.show("unblock_card_dialog")
}

fun BaseFragment.showChangePinDialog(onClick: () -> Unit) {
    createBottomSheetDialog {
        title(R.string.card_pin_change_dialog_title)
        description(R.string.card_pin_change_dialog_description)

        positiveButton(
            text = R.string.card_pin_change_dialog_change,
            icon = R.drawable.icon_key_brand_blue_96dp,
            action = onClick
        )

        // Both buttons in this sheet are positive buttons, and only the first carries the
        // callback.
        positiveButton(text = R.string.pin_change_dialog_cancel, icon = R.drawable.icon_close_96dp)
    }.show("pin_change_dialog")
}
