/*
 * Opens the payment operations graph without arguments when the navigator interface requests that
 * screen.
 */
package com.zalsavel.routing.payments

import androidx.navigation.NavController
import com.zalsavel.app.payments.PaymentOperationsNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class PaymentOperationsCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : PaymentOperationsNavigator {

	override fun pushPaymentOperationsScreen() {
		// The NavController is resolved lazily at this call.
		navControllerLazy.get().navigate(R.id.payment_operations_graph)
	}
}
