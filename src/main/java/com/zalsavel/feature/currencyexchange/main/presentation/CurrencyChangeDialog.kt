/*
 * Shows a bottom sheet with a title and one button per given currency, each with its flag and
 * description; tapping a button passes that currency to onCurrencySelected.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.dismissDialogByTag
import com.zalsavel.design.kit.extensions.money.descriptionRes
import com.zalsavel.design.kit.extensions.money.iconFlagRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R

internal fun FragmentActivity.createCurrencyChangeDialog(
    onCurrencySelected: (Money.Currency) -> Unit,
    currencies: List<Money.Currency>
) {
    val showDialogTag = "currency_exchange_change_currency_dialog"
    // Runs before show() with the same tag that the new sheet is registered under below, so a
    // sheet left from an earlier call can be found by it.
    dismissDialogByTag(showDialogTag)
    val dialog = createBottomSheetDialog {
        title(R.string.currency_exchange_dialog_title)
        currencies.forEach { currency ->
            positiveButton(
                currency.descriptionRes,
                currency.iconFlagRes
            ) {
                onCurrencySelected(currency)
            }
        }
    }
    dialog.show(supportFragmentManager, showDialogTag)
}
