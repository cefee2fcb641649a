/*
 * Carries out details-screen navigation by handing each call to a feature-specific navigator,
 * except the steps screen and plain pop, which go through the local NavController. The
 * NavController is wrapped in a toothpick Lazy and resolved with get() inside those two methods
 * only, so it is obtained only when one of them runs. Apart from the injected collaborators no
 * state is kept, so the calls need no particular order.
 */
package com.zalsavel.feature.productoffer.presentation

import androidx.navigation.NavController
import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.app.productoffer.ProductOfferType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.app.uk.UkAccountNavigator
import com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

class LocalProductOfferDetailsNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
    private val openDepositNavigator: OpenDepositNavigator,
    private val openBrokerAccountNavigator: OpenBrokerAccountNavigator,
    private val accumulationNavigator: AccumulationNavigator,
    private val ukAccountNavigator: UkAccountNavigator,
    private val openUkAccountNavigator: OpenUkAccountNavigator,
    private val navController: Lazy<NavController>,
    private val productOfferNavigator: ProductOfferNavigator
) : LocalProductOfferDetailsNavigator {

    override fun pushDepositInfoScreen(code: String) {
        openDepositNavigator.pushDepositPlanScreen(code)
    }

    override fun pushDepositOpenScreen(productId: String) {
        openDepositNavigator.pushOpenDepositScreen(productId)
    }

    override fun pushBrokerOpenScreen(productId: String) {
        openBrokerAccountNavigator.pushOpenBrokerAccountScreen(productId)
    }

    override fun pushAccumulationInfoScreen(code: String) {
        accumulationNavigator.pushAccumulationPlanDetails(code)
    }

    override fun pushAccumulationOpenScreen(productId: String) {
        openAccumulationNavigator.pushOpenAccumulationScreen(productId)
    }

    /**
     * Forwards to the shared product-offer navigator, with the third argument fixed to true for
     * every call made from this screen.
     */
    override fun pushReasonsDialog(productId: String, type: ProductOfferType) {
        productOfferNavigator.pushReasonsDialog(
            productId,
            type,
            true
        )
    }

    override fun pushStepsScreen(
        forceMovingToMain: Boolean,
        code: String,
        type: ProductOfferType
    ) {
        // Navigates through the generated openOfferSteps directions action, which carries
        // forceMovingToMain, code and type as arguments to the steps destination.
        navController.get().navigate(
                ProductOfferDetailsFragmentDirections.openOfferSteps(
                        forceMovingToMain,
                        code,
                        type
                )
        )
    }

    override fun pushUkInfoScreen(groupId: Int) {
        ukAccountNavigator.pushUkStrategyScreen(groupId)
    }

    override fun pushUkOpenScreen(groupId: Int) {
        // The open-account navigator takes the group id as text, so 42 is passed as "42".
        openUkAccountNavigator.pushOpenStrategyAccountScreen(groupId.toString())
    }

    override fun popToProducts() {
        // Unlike pop, which steps back once in the local NavController, this goes through the root
        // navigator to the products screen.
        rootNavigator.popToProductsScreen()
    }

    override fun pop() {
        navController.get().popBackStack()
    }
}
