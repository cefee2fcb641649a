/*
 * Shows a bottom sheet titled for currency exchange with one button per given currency, labelled
 * by its description and flag icon, and each button passes its own currency to onCurrencySelected.
 * An empty list yields a sheet with only the title.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.dismissDialogByTag
import com.zalsavel.design.kit.extensions.money.descriptionRes
import com.zalsavel.design.kit.extensions.money.iconFlagRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.orders.R

fun FragmentActivity.createCurrencyChangeDialog(
    onCurrencySelected: (Money.Currency) -> Unit,
    currencies: List<Money.Currency>
) {
    // Closing any sheet already shown under this tag first keeps a repeated call from stacking two
    // dialogs.
    dismissDialogByTag(CURRENCY_CHANGE_DIALOG_TAG)

    this
        .createBottomSheetDialog {
            title(R.string.currency_exchange_dialog_title)
            currencies.forEach { currency ->
                val currencyDescriptionRes = currency.descriptionRes
                val currencyIconRes = currency.iconFlagRes
                positiveButton(
                    text = currencyDescriptionRes,
                    icon = currencyIconRes,
                    action = { onCurrencySelected(currency) }
                )
            }
        }
        .show(
            supportFragmentManager,
            CURRENCY_CHANGE_DIALOG_TAG
        )
}

/**
 * Used both for dismissal and for show, so the existing dialog is found only while both use this
 * same value.
 */
internal const val CURRENCY_CHANGE_DIALOG_TAG = "currency_exchange_change_currency_dialog"
