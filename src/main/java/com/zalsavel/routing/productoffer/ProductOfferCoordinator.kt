/*
 * Opens the offer details graph for a card or a deposit, and the reasons bottom sheet graph,
 * passing the caller's values in a Safe Args bundle each time. The NavController is held in a
 * toothpick Lazy, so it is resolved on the first navigation call rather than when the coordinator
 * is built.
 */
package com.zalsavel.routing.productoffer

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.app.productoffer.ProductOfferType
import com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragmentArgs
import com.zalsavel.feature.productoffer.presentation.reasons.ReasonsBottomSheetArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ProductOfferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : ProductOfferNavigator {

    /**
     * Card and deposit share one graph and differ only in the ProductOfferType packed into the
     * bundle.
     */
    override fun pushCardOffersScreen(productId: String) {
        navController.get().navigate(
            R.id.product_offer_graph,
            ProductOfferDetailsFragmentArgs(productId, ProductOfferType.CARD).toBundle(),
            navOptions {
                // If this destination is already on top of the back stack, it is reused instead of
                // a second copy being pushed, for example on a double tap.
                launchSingleTop = true
            },
        )
    }

    override fun pushDepositOffersScreen(productId: String) {
        navController.get().navigate(
            R.id.product_offer_graph,
            ProductOfferDetailsFragmentArgs(productId, ProductOfferType.DEPOSIT).toBundle(),
            navOptions {
                launchSingleTop = true
            },
        )
    }

    /**
     * The arguments are named, so their order here does not matter.
     */
    override fun pushReasonsDialog(productId: String, type: ProductOfferType, forceMovingToMain: Boolean) {
        navController.get().navigate(
            R.id.reasons_graph,
            ReasonsBottomSheetArgs(
                productId = productId,
                type = type,
                forceMovingToMain = forceMovingToMain,
            ).toBundle(),
            navOptions {
                launchSingleTop = true
            },
        )
    }
}
