/*
 * Builds navigation directions for four destinations reachable from the active orders screen. Each
 * one is a bare action id with no arguments, wrapped for NavController.navigate.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.currencyexchange.orders.R

/**
 * The private constructor leaves the companion's factory functions as the only way in.
 */
class CurrencyExchangeOrdersFragmentDirections private constructor() {
    companion object {
        fun createOrder(): NavDirections = ActionOnlyNavDirections(R.id.create_order)

        fun finishedOrders(): NavDirections = ActionOnlyNavDirections(R.id.finished_orders)

        fun onboarding(): NavDirections = ActionOnlyNavDirections(R.id.onboarding)

        fun ordersFaq(): NavDirections = ActionOnlyNavDirections(R.id.orders_faq)
    }
}
