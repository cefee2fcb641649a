/*
 * Implements that navigation by handing the result screen to the shared money-operation result
 * navigator and going back through the fragment's NavController.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalTransferCardToCardConfirmNavigatorImpl @Inject constructor(
	private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
	private val navController: Lazy<NavController>,
) : LocalTransferCardToCardConfirmNavigator {

	override fun pushTransferResultScreen(operationId: String, resultBackNavigation: MoneyOperationResultBackNavigation) {
		// The result screen is always opened as authenticated, and the caller decides where its
		// back action leads.
		moneyOperationResultNavigator.push(
			operationId = operationId,
			authenticated = true,
			backNavigation = resultBackNavigation,
		)
	}

	override fun pop() {
		// The controller is resolved through Lazy only when pop runs, not when this object is
		// built.
		navController.get().navigateUp()
	}
}
