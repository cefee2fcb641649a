/*
 * Opens the card-to-card transfer graph for TransferCardToCardNavigator, resolving the lazily
 * injected NavController at call time. The nine parameters are reordered onto the generated Args
 * constructor. A missing amount becomes zero (null → 0, while 1500 stays 1500), and single-top
 * stops a destination that is already on top from being stacked again.
 */
package com.zalsavel.routing.transfercardtocard

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class TransferCardToCardCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TransferCardToCardNavigator {
    override fun pushTransferCardToCardScreen(
        amount: Long?,
        currencyCode: String?,
        source: CardTransferSource,
        destinationId: String?,
        operationId: String?,
        isRefinance: Boolean,
        operationName: String,
        templateId: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // Arguments are positional, and destinationId, operationId and currencyCode are all
        // String?, so reordering them compiles but routes the wrong values.
        navController.get().navigate(
            R.id.transfer_by_card_graph,
            TransferCardToCardFragmentArgs(
                operationName,
                source,
                destinationId,
                operationId,
                amount ?: 0,
                currencyCode,
                isRefinance,
                backNavigation,
                templateId
            ).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
