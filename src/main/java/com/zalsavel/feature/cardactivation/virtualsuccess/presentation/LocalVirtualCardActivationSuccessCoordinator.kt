/*
 * Carries out the success screen's navigation. It pops the back stack to the products destination,
 * or opens the card-to-card transfer or requisites screens through their own navigators. The
 * NavController is held in a toothpick Lazy and fetched with get() only when a pop is asked for.
 * The requisites screen always gets the open-card design.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

import androidx.navigation.NavController
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.R
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

class LocalVirtualCardActivationSuccessCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val requisitesNavigator: RequisitesNavigator,
    private val resourceReader: ResourceReader
) : LocalVirtualCardActivationSuccessNavigator {

    override fun popToProductsScreen() {
        // With inclusive set to false the products destination stays on the stack, and only the
        // entries above it are removed.
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun pushRefillScreen(bankProductId: String) {
        // The card's own id is passed as the destination to refill.
        cardToCardNavigator.pushTransferCardToCardScreen(
            operationName = resourceReader.getString(R.string.card_dialog_refill_title),
            destinationId = bankProductId
        )
    }

    override fun pushRequisitesScreen(bankProductId: String) {
        // The open-card design's text color, background color and image are copied into the
        // requisites design, whichever card id is shown.
        val design = BankProductDesignFactory.getOpenCardDesign().let {
            BankProductRequisitesDesign(it.textColor, it.backgroundColor, it.backgroundImage)
        }
        requisitesNavigator.pushRequisitesRootScreen(
            id = bankProductId,
            requisitesType = RequisitesType.CARD,
            design = design
        )
    }
}
