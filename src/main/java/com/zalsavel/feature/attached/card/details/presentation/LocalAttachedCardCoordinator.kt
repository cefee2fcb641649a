/*
 * Carries out the attached card navigation requests by passing each one to a dedicated navigator
 * or to the NavController. Operation details go to MoneyOperationDetailsNavigator. Both
 * card-to-card flows go to TransferCardToCardNavigator, each with the same localized operation
 * name and a PRODUCTS back navigation. The info screen is opened through the NavController with
 * AttachedCardInfoFragmentArgs.
 */
package com.zalsavel.feature.attached.card.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.info.presentation.AttachedCardInfoFragmentArgs
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

class LocalAttachedCardCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val resourceReader: ResourceReader,
    private val moneyOperationDetailsNavigator: MoneyOperationDetailsNavigator,
) : LocalAttachedCardNavigator {

    override fun pushOperationDetails(operationId: String) {
        moneyOperationDetailsNavigator.push(operationId)
    }

    /**
     * For a refill, this card is the receiver and the sender is left open to any client card.
     * The result screen returns to products.
     */
    override fun pushRefillCardToCard(cardId: String) {
        cardToCardNavigator.pushTransferCardToCardScreen(
            source = CardTransferSource.AnyClientCard,
            destinationId = cardId,
            operationName = resourceReader.getString(R.string.attached_card_refill_from_another_card),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }

    override fun pushShowUsefulClick(cardId: String) {
        // The NavController is injected as a Lazy and resolved only when this method runs, not at
        // construction.
        navController.get().navigate(
            R.id.nav_attached_card_to_card_info,
            AttachedCardInfoFragmentArgs(cardId).toBundle()
        )
    }

    /**
     * Unlike the refill, this card is the sender (ClientCard) and no destination is set. It reuses
     * the refill title string.
     */
    override fun pushTransferCardToCard(cardId: String) {
        cardToCardNavigator.pushTransferCardToCardScreen(
            source = CardTransferSource.ClientCard(cardId),
            operationName = resourceReader.getString(R.string.attached_card_refill_from_another_card),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }
}
