/*
 * Turns a currency list into one row model per item, each row passing its currency to the shared
 * callback.
 */
package com.zalsavel.design.kit.components.currency

import com.airbnb.epoxy.TypedEpoxyController

internal class CurrencySelectionEpoxyController(
    val currencyOnSelected: (CurrencyViewState) -> Unit
) : TypedEpoxyController<List<CurrencyViewState>>() {

    override fun buildModels(data: List<CurrencyViewState>) {

        data.forEachIndexed { index, currency ->

            add(CurrencyViewModel_().apply {
                // Ids come from position, so the second item is "currency_1".
                id("currency_$index")
                state(currency)
                onClick(currencyOnSelected)
            })
        }
    }
}
