/*
 * Opens card reissue screens for a bank product id: an info graph, and either the in-app reissue
 * graph or a graph for when reissue is unavailable.
 */
package com.zalsavel.routing.card

import androidx.navigation.NavController
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.application.CardReissueFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CardReissueCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardReissueNavigator {

    override fun pushCardReissueInfoScreen(bankProductId: String) {
        val navDirections = CardReissueInfoFragmentArgs(
            bankProductId
        )
        navController.get().navigate(R.id.card_reissue_info_graph, navDirections.toBundle())
    }

    override fun pushCardReissueScreen(bankProductId: String, isReissueAvailableInApp: Boolean) {
        // When in-app reissue is unavailable, no args are built, so that graph opens with a null
        // Bundle and the bank product id is not passed on.
        val navDirections = if (isReissueAvailableInApp) {
            CardReissueFragmentArgs(
                bankProductId
            )
        } else {
            null
        }
        // Both branches test the same flag, so args and destination always agree: true gives
        // card_reissue_graph with the id, false gives card_reissue_unavailable_graph without it.
        val destination = if (isReissueAvailableInApp) {
            R.id.card_reissue_graph
        } else {
            R.id.card_reissue_unavailable_graph
        }
        navController.get().navigate(destination, navDirections?.toBundle())
    }
}
