/*
 * Turns a list of exchange rates into Epoxy models: a header, then only the rates whose input
 * currency is RUR, split into non-metal and metal groups separated by a section spacer. Each group
 * adds one row per rate, with spacers between rows but not after the last, then a wider trailing
 * spacer. Only the fiat group ends with an exchange button, which calls the listener passed to the
 * constructor. Row ids are a group prefix plus the list index, which keeps them distinct within
 * one build.
 */
package com.zalsavel.feature.exchangerates.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewModel_
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewModel_
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_

internal class ExchangeRatesEpoxyController(
    private val exchangeMoneyClickListener: () -> Unit
) : TypedEpoxyController<List<ExchangeRate>>() {

    override fun buildModels(data: List<ExchangeRate>) {
        add(ExchangeRatesHeaderViewModel_().apply {
            id("header")
            title(R.string.exchange_rates_courses)
        })

        // Rates with any other input currency are dropped and never shown.
        val exchangeRates = data.filter { it.inputCurrency == Money.Currency.RUR }

        // partition keeps input order; the first list gets rates whose output currency is not a
        // metal, the second gets the metals.
        val (fiatExchangeRates, metalExchangeRates) = exchangeRates
            .partition { !it.outputCurrency.isMetal() }

        buildFiatRates(fiatExchangeRates)
        add(SpaceModel_().apply {
            id("space")
            height(SECTION_SPACE_HEIGHT_DP)
        })
        buildMetalRates(metalExchangeRates)
    }

    private fun buildFiatRates(fiatRates: List<ExchangeRate>) {
        fiatRates.forEachIndexed { index, rate ->
            add(ExchangeRateViewModel_().apply {
                id("fiat_rate$index")
                exchangeRate(rate)
            })
            // Spacers go only between rows: with 3 rates, indices 0 and 1 get a spacer after them
            // and index 2 does not; an empty list adds no rows or spacers.
            if (index != fiatRates.lastIndex) {
                add(SpaceModel_().apply {
                    id("fiat_rate_space$index")
                    height(ITEM_SPACE_HEIGHT_DP)
                })
            }
        }
        // The spacer and the button are added even when fiatRates is empty.
        add(SpaceModel_().apply {
            id("exchange_fiat_button_space")
            height(BUTTON_SPACE_HEIGHT_DP)
        })
        add(ExchangeRateButtonViewModel_().apply {
            id("exchange_fiat_button")
            label(R.string.exchange_money)
            exchangeClickListener(exchangeMoneyClickListener)
        })
    }

    private fun buildMetalRates(metalRates: List<ExchangeRate>) {
        metalRates.forEachIndexed { index, rate ->
            add(ExchangeRateViewModel_().apply {
                id("metal_rate$index")
                exchangeRate(rate)
            })
            if (index != metalRates.lastIndex) {
                add(SpaceModel_().apply {
                    id("metal_rate_space$index")
                    height(ITEM_SPACE_HEIGHT_DP)
                })
            }
        }
        // No button follows in this section; only the trailing spacer is added, also when
        // metalRates is empty.
        add(SpaceModel_().apply {
            id("exchange_metal_button_space")
            height(BUTTON_SPACE_HEIGHT_DP)
        })
    }


    companion object {
        private const val ITEM_SPACE_HEIGHT_DP = 14
        private const val BUTTON_SPACE_HEIGHT_DP = 20
        private const val SECTION_SPACE_HEIGHT_DP = 32
    }
}
