/*
 * Sends the card showcase screen to its conditions, order or authorized order destination by
 * passing a CardShowcaseFragmentDirections action to NavController.navigate. The controller comes
 * through a toothpick Lazy, so it is only resolved by get() when a push method first runs, not
 * when the navigator is built. Each method passes its arguments to the action in the same order.
 */
package com.zalsavel.feature.cardshowcase.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardShowcaseNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardShowcaseNavigator {

    /**
     * The isAuthZone flag goes only to the conditions destination; the two order routes take no
     * such flag.
     */
    override fun pushCardConditionsScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        isAuthZone: Boolean
    ) {
        navController.get().navigate(
            CardShowcaseFragmentDirections.cardConditions(
                cardName,
                paymentSystemCode,
                tariffCode,
                isAuthZone
            )
        )
    }

    override fun pushCardOrderScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String
    ) {
        navController.get().navigate(
            CardShowcaseFragmentDirections.cardOrder(
                cardName,
                paymentSystemCode,
                tariffCode
            )
        )
    }

    /**
     * Works like pushCardOrderScreen but also hands the phone string to the authorized order
     * destination.
     */
    override fun pushCardOrderAuthScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        phone: String
    ) {
        navController.get().navigate(
            CardShowcaseFragmentDirections.cardOrderAuth(
                cardName,
                paymentSystemCode,
                tariffCode,
                phone
            )
        )
    }
}
