package com.zalsavel.routing.services

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.services.PaymentServicesSearchNavigator
import com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Payment Services Search via Navigation Graph.
 */
class PaymentServicesSearchCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : PaymentServicesSearchNavigator {

    /**
     * Navigate to Payment Services Search screen with [categoryId], popping up to Products.
     */
    override fun pushServicesSearchScreen(categoryId: String?) {
        // The Products screen stays on the stack and everything above it is popped. If Products is
        // not on the stack, nothing is popped.
        navController.get().navigate(
            R.id.payment_services_search_graph,
            PaymentServicesSearchFragmentArgs(categoryId).toBundle(),
            navOptions { popUpTo = R.id.productsFragment }
        )
    }
}
