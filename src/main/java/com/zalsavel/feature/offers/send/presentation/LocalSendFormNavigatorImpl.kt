/*
 * Sends the user on from the send form. It picks one of two confirmation destinations on the
 * NavController, and it hands the return to products to the root navigator.
 */
package com.zalsavel.feature.offers.send.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentDirections
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

internal class LocalSendFormNavigatorImpl @Inject constructor(
	private val navController: Lazy<NavController>,
	private val rootNavigator: RootNavigator,
) : LocalSendFormNavigator {

	override fun pushConfirmScreen(
		offerId: String,
		applicationId: String,
		isFocusGroupOfCreditByEfr: Boolean
	) {
		// The by-EFR route needs both the feature flag to be on and the caller's flag to be true;
		// in every other case the plain confirm is used, which carries only offerId.
		if ((flipperPointIsEnabled(Features.offersByEfrFeature) && isFocusGroupOfCreditByEfr)) {
			navController.get().navigate(
				OfferRouterFragmentDirections.offerConfirmByEfr(
					applicationId,
					offerId
				)
			)
		} else {
			navController.get().navigate(
				SendCreditFormFragmentDirections.offerConfirm(offerId = offerId)
			)
		}
	}

	override fun popToProductsScreen() {
		rootNavigator.popToProductsScreen()
	}
}
