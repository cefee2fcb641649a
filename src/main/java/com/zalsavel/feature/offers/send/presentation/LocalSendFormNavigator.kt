/*
 * Declares the two navigation actions the send-form screen can request.
 */
package com.zalsavel.feature.offers.send.presentation

internal interface LocalSendFormNavigator {

	fun pushConfirmScreen(
		offerId: String,
		applicationId: String,
		isFocusGroupOfCreditByEfr: Boolean
	)

	fun popToProductsScreen()
}
