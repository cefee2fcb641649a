/*
 * Builds the bottom sheet dialogs for a card screen: refilling a card, paying off an overdue
 * credit card debt, and confirming that a locked card should be unlocked. Each function is a
 * Fragment extension that hands a builder block to createBottomSheetDialog and returns the
 * DialogFragment without showing it. Caller callbacks are attached to the buttons. The overdue
 * dialog formats its amounts through a private helper that uses the card's currency.
 */
package com.zalsavel.feature.card.presentation.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Buttons appear in the order they are added. A null googlePay or samsungPay omits that button,
 * and Google Pay is listed before Samsung Pay even though the parameters run the other way.
 */
fun Fragment.createRefillCardDialog(
    onP2PSelected: () -> Unit,
    onMySelected: () -> Unit,
    samsungPay: (() -> Unit)?,
    googlePay: (() -> Unit)?,
    onCancel: () -> Unit
): DialogFragment {
    return createBottomSheetDialog {
        title(R.string.card_dialog_refill_title)
        dialogButton(
            R.string.card_dialog_refill_from_another_bank_card_title, R.color.black, action = onP2PSelected
        )
        dialogButton(R.string.card_dialog_refill_from_own_card_title, R.color.black, action = onMySelected)
        googlePay?.let { dialogButton(R.string.card_dialog_refill_from_google_pay, R.color.black, action = it) }
        samsungPay?.let { dialogButton(R.string.card_dialog_refill_from_samsung_pay, R.color.black, action = it) }
        // The cancel button is only shown while the Samsung Pay feature is off
        if (!flipperPointIsEnabled(Features.samsungPayFeature)) {
            dialogButton(R.string.dialog_cancel, R.color.black, action = onCancel)
        }
    }
}

/**
 * onRefill receives the sum to pay, in the same Long units as the amounts. With an overdue of 5000
 * and a minimal payment of 1000, the second button passes 6000.
 */
fun Fragment.createRefillCardWithOverdue(
    overdue: CreditCardDetails.CreditCardOverdue, card: CardUiEntity.CreditCardUiEntity,
    minimalPayment: MinimalPaymentUiEntity?, onRefill: (Long) -> Unit
): DialogFragment {
    val overdueValue = card.formatMoney(overdue.amount)
    val minimalPaymentValue = minimalPayment?.let { card.formatMoney(it.amount) }
    return createBottomSheetDialog {
        val title = buildString {
            append(
                this@createRefillCardWithOverdue.getString(
                    R.string.credit_card_overdue_payment_not_in_progress_message_sum,
                    overdueValue
                )
            )
            // The date sentence is added only when a calculation date exists. It is written as the
            // day number followed by the genitive month name.
            val calculationDate = overdue.calculationDate
            if (calculationDate != null) {
                val dateText = this@createRefillCardWithOverdue.getString(
                    R.string.credit_card_overdue_payment_not_in_progress_message_date,
                    "${calculationDate.dayOfMonth} ${calculationDate.getGenitive()}"
                )
                append(" $dateText")
            }
        }
        title(title)
        // With no minimal payment the description gets null, and only the overdue and cancel
        // buttons are added.
        description(minimalPaymentValue?.let {
            this@createRefillCardWithOverdue.getString(R.string.credit_card_overdue_dialog_message, it)
        })
        positiveButton(
            R.string.credit_card_overdue_dialog_pay_off_only_overdue_title,
            R.drawable.icon_hand_with_money_96dp,
            action = {
                onRefill(overdue.amount)
            }
        )
        minimalPayment?.let {
            positiveButton(
                R.string.credit_card_overdue_dialog_pay_off_with_minimal_payment_message,
                R.drawable.icon_coin_wallet_96dp,
                action = {
                    onRefill(overdue.amount + it.amount)
                }
            )
        }
        // This cancel button has no action attached here.
        positiveButton(
            R.string.dialog_cancel,
            R.drawable.icon_close_96dp
        )
    }
}

fun Fragment.createUnblockCardDialog(
    cardName: String,
    onUnblockConfirm: () -> Unit
): DialogFragment {
    return createBottomSheetDialog {
        title(this@createUnblockCardDialog.getString(R.string.card_dialog_locked_title, cardName))
        description(R.string.card_dialog_locked_description)
        // Unlocking is placed on the negative button and cancel on the positive one.
        negativeButton(R.string.card_dialog_unlock_title, R.drawable.icon_lock_48dp,
                       action = onUnblockConfirm)
        positiveButton(R.string.dialog_cancel,
                       R.drawable.icon_close_96dp)
    }
}

/**
 * Formats an amount with the card's own currency symbol and code, whatever the source of the
 * amount.
 */
private fun CardUiEntity.CreditCardUiEntity.formatMoney(amount: Long): String {
    return MoneyUtils.longMoneyToString(
        amount,
        money.currency.char,
        currencyName = money.currency.code
    )
}
