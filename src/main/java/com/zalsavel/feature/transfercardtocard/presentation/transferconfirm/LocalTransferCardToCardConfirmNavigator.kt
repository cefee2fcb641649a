/*
 * Declares the navigation the card-to-card confirmation screen needs: opening the operation result
 * screen and going back.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalTransferCardToCardConfirmNavigator {
	fun pushTransferResultScreen(operationId: String, resultBackNavigation: MoneyOperationResultBackNavigation)

	fun pop()
}
