/*
 * Implements the activation navigator in two ways. Tariffs are delegated to CardTariffNavigator,
 * while phone change navigates the NavController with the generated changePhone direction carrying
 * bankProductId.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import androidx.navigation.NavController
import com.zalsavel.app.card.CardTariffNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalNotificationsActivationNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardTariffNavigator: CardTariffNavigator
) : LocalNotificationsActivationNavigator {

    override fun pushCardTariffsScreen(bankProductId: String, cardId: String) {
        cardTariffNavigator.pushCardTariffScreen(bankProductId, cardId)
    }

    override fun pushChangePhoneScreen(bankProductId: String) {
        val navDirection = NotificationsActivationFragmentDirections.changePhone(bankProductId)
        navController.get().navigate(navDirection)
    }
}
