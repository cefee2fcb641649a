/*
 * Carries out the card-close navigation contract: the error, success and unclosable moves go
 * through the lazily supplied navigation controller with generated fragment directions, while the
 * debit-card move is handed to the shared card navigator.
 */
package com.zalsavel.feature.cardclose.close.presentation

import androidx.navigation.NavController
import com.zalsavel.app.card.CardNavigator
import com.zalsavel.domain.entity.card.CardNavigationArguments
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardCloseNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardNavigator: CardNavigator
) : LocalCardCloseNavigator {
    /**
     * If the controller has no current destination, or that destination has no label, this becomes
     * the text "null" rather than a null value.
     */
    override val currentScreen: String by androidLazy {
        navController.get().currentDestination?.label.toString()
    }

    override fun pushCardCloseErrorScreen(productId: String, message: String) {
        navController.get().navigate(
            CardCloseFragmentDirections.pushCardCloseError(
                productId,
                message
            )
        )
    }

    override fun pushCardCloseSuccessScreen() {
        navController.get().navigate(CardCloseFragmentDirections.pushCardCloseSuccess())
    }

    override fun pushCardUnclosableScreen(productId: String) {
        navController.get().navigate(CardCloseFragmentDirections.pushCardUnclosable(productId))
    }

    /**
     * The second navigation argument is passed as null, so only the bank product id is supplied.
     */
    override fun pushDebitCardScreen(bankProductId: String) {
        cardNavigator.pushDebitCardScreen(
            CardNavigationArguments(
                bankProductId,
                null
            )
        )
    }
}
