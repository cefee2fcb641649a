/*
 * Maps the widget's three navigation actions onto app-level navigators. Add and details are passed
 * straight through. Transfer opens the card-to-card flow with the attached card as the source and
 * a title string read from resources, and it returns to the products screen when the operation
 * finishes.
 */
package com.zalsavel.feature.attached.card.list.presentation

import com.zalsavel.app.attached.AddAttachedCardNavigator
import com.zalsavel.app.attached.AttachedCardNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.attached.card.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class LocalAttachCardWidgetNavigatorImpl @Inject constructor(
    private val attachedCardNavigator: AttachedCardNavigator,
    private val addAttachedCardNavigator: AddAttachedCardNavigator,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val resourceReader: ResourceReader
) : LocalAttachCardWidgetNavigator {

    override fun pushAddScreen() {
        addAttachedCardNavigator.pushAddAttachedCardScreen()
    }

    override fun pushCardDetailsScreen(cardId: String) {
        attachedCardNavigator.pushAttachedCardDetailsScreen(cardId)
    }

    /**
     * The arguments are positional. Apart from the nulls and false, only the ClientCard source
     * built from cardId, the refill title string and PRODUCTS back navigation are set, so a change
     * to the target's parameter order would shift them silently.
     */
    override fun pushTransferScreen(cardId: String) {
        cardToCardNavigator.pushTransferCardToCardScreen(
            null,
            null,
            CardTransferSource.ClientCard(cardId),
            null,
            null,
            false,
            resourceReader.getString(R.string.attached_card_refill_from_another_card),
            null,
            MoneyOperationResultBackNavigation.PRODUCTS
        )
    }
}
