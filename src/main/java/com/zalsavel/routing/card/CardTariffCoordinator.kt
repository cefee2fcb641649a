/*
 * Opens card tariff graphs through generated fragment args: the combined tariff and details graph
 * needs only a bank product id, while the plain tariff graph also needs a card id.
 */
package com.zalsavel.routing.card

import androidx.navigation.NavController
import com.zalsavel.app.card.CardTariffNavigator
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffFragmentArgs
import com.zalsavel.feature.cardtariff.presentation.tariffanddetails.CardTariffAndDetailsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CardTariffCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardTariffNavigator {

    override fun pushCardTariffAndDetailsScreen(bankProductId: String) {
        val navDirections = CardTariffAndDetailsFragmentArgs(
            bankProductId
        )
        // The combined tariff and details screen is keyed by the product alone, without any card
        // id.
        navController.get().navigate(R.id.card_tariff_and_details_graph, navDirections.toBundle())
    }

    override fun pushCardTariffScreen(
        bankProductId: String,
        cardId: String
    ) {
        // Both ids are passed by position, so their order must match the CardTariffFragmentArgs
        // constructor.
        val navDirections = CardTariffFragmentArgs(
            bankProductId,
            cardId
        )
        navController.get().navigate(R.id.card_tariff_graph, navDirections.toBundle())
    }
}
