/*
 * Opens the card rename graph for one card, passing its bank product id as the only argument in a
 * Bundle built by the generated CardRenameFragmentArgs, with the NavController taken from its
 * toothpick Lazy on each call.
 */
package com.zalsavel.routing.card

import androidx.navigation.NavController
import com.zalsavel.app.card.CardRenameNavigator
import com.zalsavel.feature.cardrename.presentation.CardRenameFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CardRenameCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardRenameNavigator {

    override fun pushCardRenameScreen(bankProductId: String) {
        val navDirections = CardRenameFragmentArgs(
            bankProductId
        )
        navController.get().navigate(R.id.card_rename_graph, navDirections.toBundle())
    }
}
