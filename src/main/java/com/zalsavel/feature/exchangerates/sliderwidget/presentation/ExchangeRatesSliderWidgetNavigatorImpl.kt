/*
 * Maps the slider's two navigation actions onto app navigators. The money action checks the
 * currency exchange toggle on each call. When it is on, it opens the currency exchange screen.
 * When it is off, it opens an internal transfer with a title read from resources. The rates action
 * is passed straight to the exchange rates navigator.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation

import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

class ExchangeRatesSliderWidgetNavigatorImpl @Inject constructor(
    private val resourceReader: ResourceReader,
    private val exchangeRatesNavigator: ExchangeRatesNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator,
    private val features: Features
) : ExchangeRatesSliderWidgetNavigator {

    override fun pushExchangeMoneyScreen() {
        // The toggle is evaluated per click, so a change takes effect on the next tap without
        // rebuilding this object.
        val isCurrencyExchangeFeatureEnabled = flipperPointIsEnabled(features.currencyExchangeFeature)

        if (isCurrencyExchangeFeatureEnabled) {
            // Both branches pass PRODUCTS as the back navigation target, so finishing either flow
            // leads back to the same place.
            currencyExchangeNavigator.pushCurrencyExchangeScreen(
                resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
        } else {
            // The screen title is resolved from string resources at call time rather than stored.
            internalTransferNavigator.pushNew(
                operationName = resourceReader.getString(R.string.transfers_internal_transfer_screen_title),
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
        }
    }

    override fun pushExchangeRatesScreen() {
        exchangeRatesNavigator.pushExchangeRatesScreen()
    }
}
