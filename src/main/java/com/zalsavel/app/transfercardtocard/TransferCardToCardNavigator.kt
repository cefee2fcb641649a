/*
 * Declares one navigation call that opens the card-to-card transfer screen. Only operationName is
 * required; when the other arguments are omitted, the source is any card and the result screen
 * returns to payments.
 */
package com.zalsavel.app.transfercardtocard

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface TransferCardToCardNavigator {

    fun pushTransferCardToCardScreen(
        amount: Long? = null,
        currencyCode: String? = null,
        source: CardTransferSource = CardTransferSource.AnyCard,
        destinationId: String? = null,
        operationId: String? = null,
        isRefinance: Boolean = false,
        operationName: String,
        templateId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
    )
}
