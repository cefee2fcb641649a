/*
 * Opens the payment scheme graph with its arguments. Depending on where the result screen should
 * return, it first clears the back stack above the products fragment or the money operations
 * fragment.
 */
package com.zalsavel.routing.payments

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class PaymentsCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : PaymentsNavigator {

	@Suppress("AvoidNullabilityOutsideMapperOrDataAccessClass")
	override fun pushPaymentSchemeScreen(
		scannable: Boolean,
		templateId: String?,
		categoryId: String?,
		backNavigation: MoneyOperationResultBackNavigation?
	) {
		// Stays null for a null backNavigation and for any enum value other than the two below, so
		// no popUpTo is applied in those cases.
		var navigationId: Int? = null

		when (backNavigation) {
			MoneyOperationResultBackNavigation.PRODUCTS -> {
				navigationId = R.id.productsFragment
			}
			MoneyOperationResultBackNavigation.PAYMENTS -> {
				navigationId = R.id.moneyOperationsFragment
			}
			else -> {}
		}
		navControllerLazy.get().navigate(
			R.id.payment_scheme_graph,
			PaymentSchemeFragmentArgs(
				scannable,
				categoryId,
				templateId,
				backNavigation ?: MoneyOperationResultBackNavigation.PAYMENTS
			).toBundle(),
			if (navigationId != null) {
				navOptions {
					// popUpTo is not inclusive here, so the target fragment itself stays on the
					// stack.
					popUpTo = navigationId
				}
			} else {
				null
			}
		)
	}
}
