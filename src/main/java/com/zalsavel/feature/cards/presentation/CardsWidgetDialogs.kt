/*
 * Builds and shows the card refill bottom sheet. It has fixed buttons for refilling from another
 * bank's card and from the customer's own card, then Google Pay and Samsung Pay buttons that
 * appear only when their callbacks are non-null, and a cancel button controlled by a feature flag.
 */
package com.zalsavel.feature.cards.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.dismissDialogByTag
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.card.R as CardR
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Buttons appear in this order: other bank, own card, Google Pay, Samsung Pay, cancel. That
 * differs from the order of the wallet parameters.
 */
fun FragmentActivity.createRefillCardDialog(
    onP2PSelected: () -> Unit,
    onMySelected: () -> Unit,
    samsungPay: (() -> Unit)?,
    googlePay: (() -> Unit)?,
    onCancel: () -> Unit
) {
    // Clears any dialog still shown under DIALOG_TAG before showing the new sheet under the same
    // tag.
    dismissDialogByTag(DIALOG_TAG)

    createBottomSheetDialog {
        title(R.string.card_dialog_refill_title)

        dialogButton(
            R.string.card_dialog_refill_from_another_bank_card_title,
            R.color.black,
            action = onP2PSelected
        )
        dialogButton(R.string.card_dialog_refill_from_own_card_title, R.color.black, action = onMySelected)
        googlePay?.also { action ->
            dialogButton(CardR.string.card_dialog_refill_from_google_pay, CardR.color.black, action = action)
        }
        samsungPay?.also { action ->
            dialogButton(CardR.string.card_dialog_refill_from_samsung_pay, CardR.color.black, action = action)
        }
        // The cancel button is added only while the Samsung Pay feature flag is off; when the flag
        // is on, onCancel is never attached to any button.
        if (!flipperPointIsEnabled(Features.samsungPayFeature)) {
            dialogButton(CardR.string.dialog_cancel, CardR.color.black, action = onCancel)
        }
    }.show(supportFragmentManager, DIALOG_TAG)
}

private const val DIALOG_TAG = "cards_widget_refill_card_dialog"
