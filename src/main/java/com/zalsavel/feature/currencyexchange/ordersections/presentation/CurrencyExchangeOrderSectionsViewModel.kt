/*
 * Logs a screen-view event when created and turns the section tap into a push of the orders
 * screen.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics
import javax.inject.Inject

class CurrencyExchangeOrderSectionsViewModel @Inject constructor(
    private val navigator: LocalExchangeOrderSectionsNavigator,
    currencyExchangeAnalytics: CurrencyExchangeAnalytics
) : BaseViewModel() {

    /**
     * The instance is kept by ViewModelProvider, so this fires once per stored instance, not on
     * each view recreation.
     */
    init {
        currencyExchangeAnalytics.onCurrencyExchangeOrdersScreenView()
    }

    fun sectionExchangeOrderRequested() = navigator.pushCurrencyExchangeOrdersScreen()
}
