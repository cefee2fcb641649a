/*
 * Implements refinance navigation by opening the shared card-to-card transfer screen in refinance
 * mode, or by stepping back up the NavController.
 */
package com.zalsavel.feature.cardrefinance.presentation

import androidx.navigation.NavController
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardRefinanceNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val transferNavigator: TransferCardToCardNavigator,
) : LocalCardRefinanceNavigator {

    /**
     * A known id becomes ClientCard and null becomes AnyCard. isRefinance is always true
     * for this flow.
     */
    override fun pushTransferScreen(sourceId: String?, operationName: String) {
        // Any non-null id becomes ClientCard whatever its content, and only null falls back to
        // AnyCard.
        transferNavigator.pushTransferCardToCardScreen(
            source = sourceId?.let { CardTransferSource.ClientCard(it) } ?: CardTransferSource.AnyCard,
            isRefinance = true,
            operationName = operationName
        )
    }

    override fun popRefinanceInfoScreen() {
        navController.get().navigateUp()
    }
}
