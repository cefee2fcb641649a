/*
 * Carries out navigation from the physical card activation success screen. It can go back to
 * products, or into one of two refill flows titled with the same string.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation

import androidx.navigation.NavController
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

class LocalPhysicalCardActivationSuccessCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val resourceReader: ResourceReader
) : LocalPhysicalCardActivationSuccessNavigator {

    override fun popToProductsScreen() {
        // Pops down to the products destination and keeps it, because inclusive is false; if it is
        // not on the back stack, nothing is popped.
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun pushRefillCardMySelectedScreen(bankProductId: String) {
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.card_dialog_refill_title),
            destinationId = bankProductId
        )
    }

    /**
     * Uses the same title as the own-account refill; only the target flow differs.
     */
    override fun pushRefillCardP2PScreen(bankProductId: String) {
        cardToCardNavigator.pushTransferCardToCardScreen(
            destinationId = bankProductId,
            operationName = resourceReader.getString(R.string.card_dialog_refill_title)
        )
    }
}
