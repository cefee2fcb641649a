/*
 * Carries out the router's navigation requests. Most methods navigate the lazily resolved
 * NavController to an OfferRouterFragment direction with the offer id. pop goes through the root
 * navigator, calls go through the activity, and card refinance goes through its own navigator.
 * Details and confirm choose between two destinations, using both a feature toggle and a caller
 * flag.
 */
package com.zalsavel.feature.offers.router.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.intent.callPhone
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferMainNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>,
    private val cardRefinanceNavigator: CardRefinanceNavigator
) : LocalOfferMainNavigator {

    override fun pushCallScreen(phone: String) {
        activity.callPhone(phone)
        // After the call is handed off, navigating up leaves the router as the current
        // destination.
        navController.get().navigateUp()
    }

    override fun pop() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushDetailsScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean) {
        // Both conditions must hold: with the toggle on but the flag false, the older offerDetails
        // route is used.
        if (flipperPointIsEnabled(Features.offersByEfrFeature) && isFocusGroupOfCreditByEfr) {
            navController.get().navigate(
                OfferRouterFragmentDirections.offerDetailsNew(offerId = offerId)
            )
        } else {
            navController.get().navigate(
                OfferRouterFragmentDirections.offerDetails(offerId)
            )
        }
    }

    override fun pushInfoScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean) {
        // Unlike details and confirm, this method does not read the toggle and passes the flag on
        // unchecked.
        navController.get().navigate(
            OfferRouterFragmentDirections.offerInfoAction(
                offerId = offerId,
                isFocusGroupOfCreditByEfr = isFocusGroupOfCreditByEfr
            )
        )
    }

    override fun pushConfirmScreen(offerId: String, applicationId: String, isFocusGroupOfCreditByEfr: Boolean) {
        if (flipperPointIsEnabled(Features.offersByEfrFeature) && isFocusGroupOfCreditByEfr) {
            navController.get().navigate(
                OfferRouterFragmentDirections.offerConfirmByEfr(
                    applicationId, offerId
                )
            )
        } else {
            navController.get().navigate(
                OfferRouterFragmentDirections.confirmOffer(offerId)
            )
        }
    }

    override fun pushVirtualConfirmScreen(offerId: String) {
        navController.get().navigate(
            OfferRouterFragmentDirections.offerVirtualConfirm(offerId)
        )
    }

    override fun pushRecallScreen(offerId: String) {
        navController.get().navigate(
            OfferRouterFragmentDirections.offerRecall(offerId = offerId)
        )
    }

    override fun pushCardRefinanceScreen(offerId: String) {
        // The offer id becomes the refinance flow's sourceId; the router then steps back, as in
        // pushCallScreen.
        cardRefinanceNavigator.push(sourceId = offerId)
        navController.get().navigateUp()
    }

    override fun pushContractScreen(offerId: String) {
        navController.get().navigate(
            OfferRouterFragmentDirections.offerContract(offerId)
        )
    }

    override fun pushShowcaseScreen(offerId: String) {
        navController.get().navigate(
            OfferRouterFragmentDirections.offerVirtualShowcase(offerId = offerId)
        )
    }

}
