/*
 * Carries out the orders screen's navigation along two routes. Finished orders, onboarding and FAQ
 * go through the feature's own NavController using the generated action directions. Order creation
 * and order details are handed to app-level navigators instead. The NavController is not held
 * directly but fetched through Lazy at each navigation call.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import androidx.navigation.NavController

import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator

import javax.inject.Inject

import toothpick.Lazy

class LocalCurrencyExchangeOrdersNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val createOrderNavigator: CurrencyExchangeCreateOrderNavigator,
    private val globalExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator
) : LocalCurrencyExchangeOrdersNavigator {

    override fun pushCreateOrderScreen() {
        createOrderNavigator.pushCurrencyExchangeCreateOrderScreen()
    }

    override fun pushFinishedOrdersScreen() {
        navController.get().navigate(CurrencyExchangeOrdersFragmentDirections.finishedOrders())
    }

    override fun pushOnboardingScreen() {
        navController.get().navigate(CurrencyExchangeOrdersFragmentDirections.onboarding())
    }

    override fun pushOrderDetailsScreen(orderId: String) {
        // Details open through the app-level orders navigator with the order id and a fixed true
        // flag, not through this feature's directions.
        globalExchangeOrdersNavigator.pushCurrencyExchangeOrderDetailsScreen(orderId, true)
    }

    override fun pushOrdersFaqScreen() {
        navController.get().navigate(CurrencyExchangeOrdersFragmentDirections.ordersFaq())
    }
}
