/*
 * Opens the credit card or the debit card graph, wrapping the same CardNavigationArguments in the
 * matching generated fragment args and passing them as a Bundle.
 */
package com.zalsavel.routing.card

import androidx.navigation.NavController
import com.zalsavel.app.card.CardNavigator
import com.zalsavel.domain.entity.card.CardNavigationArguments
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.CreditCardFragmentArgs
import com.zalsavel.feature.card.presentation.DebitCardFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

/**
 * Graph ids here come from com.zalsavel.feature.R, not the routing module's R.
 */
class CardCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardNavigator {

    /**
     * Credit and debit differ only in the args class and the target graph, and the arguments
     * object is passed on as given.
     */
    override fun pushCreditCardScreen(cardNavigationArguments: CardNavigationArguments) {
        val navDirections = CreditCardFragmentArgs(cardNavigationArguments)
        // The NavController is taken from its toothpick Lazy on every call.
        navController.get().navigate(R.id.credit_card_graph, navDirections.toBundle())
    }

    override fun pushDebitCardScreen(cardNavigationArguments: CardNavigationArguments) {
        val navDirections = DebitCardFragmentArgs(cardNavigationArguments)
        navController.get().navigate(R.id.debit_card_graph, navDirections.toBundle())
    }
}
