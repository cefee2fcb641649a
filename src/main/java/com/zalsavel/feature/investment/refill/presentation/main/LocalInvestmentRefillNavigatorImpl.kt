/*
 * Implements refill navigation with a result navigator for success and a lazily resolved
 * NavController for the error route and the screen label. The NavController is fetched only on
 * use, so building this class does not need it yet.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import androidx.navigation.NavController

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

import toothpick.Lazy

class LocalInvestmentRefillNavigatorImpl @Inject constructor(
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val navController: Lazy<NavController>
) : LocalInvestmentRefillNavigator {

    /**
     * Read once on first access and then cached, so later navigation does not change it. A missing
     * destination or label becomes the string "null".
     */
    private val currentScreenLabel: String by androidLazy { navController.get().currentDestination?.label.toString() }

    // The first parameter of push keeps its default value.
    override fun pushSuccessScreen(
        operationId: String,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) = moneyOperationResultNavigator.push(
        operationId = operationId,
        authenticated = true,
        backNavigation = resultBackNavigation
    )

    /**
     * Uses the generated Directions action and passes message through even when it is null.
     */
    override fun pushFirstTransferErrorScreen(message: String?) =
        navController.get().navigate(InvestmentRefillTransferFragmentDirections.investmentRefillError(message))

    override val currentScreen: String
        get() = currentScreenLabel
}
