/*
 * Implements the details navigator by forwarding every argument unchanged and in the same order to
 * the create-order navigator's edit-screen method. The details feature therefore depends only on
 * its local interface, while the shared navigator decides how the edit screen is opened.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator
import javax.inject.Inject

class LocalCurrencyExchangeOrderDetailsNavigatorImpl @Inject constructor(
    private val createOrderNavigator: CurrencyExchangeCreateOrderNavigator
) : LocalCurrencyExchangeOrderDetailsNavigator {

    override fun pushEditOrderScreen(
        orderId: String,
        sourceId: String,
        destinationId: String,
        desiredRate: String,
        money: Long
    ) {
        createOrderNavigator.pushCurrencyExchangeEditOrderScreen(orderId, sourceId, destinationId, desiredRate, money)
    }
}
