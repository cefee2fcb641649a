package com.zalsavel.routing.services

import androidx.navigation.NavController
import com.zalsavel.app.services.ServiceProvidersNavigator
import com.zalsavel.feature.serviceproviders.presentation.ServiceProvidersFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Service Providers via Navigation Graph.
 */
class ServiceProvidersCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ServiceProvidersNavigator {

    /**
     * Navigate to Service Providers screen, defining [categoryId] and [bankProductId] as inputs.
     */
    override fun pushServiceProvidersScreen(categoryId: String, bankProductId: String?) {
        // categoryId is required and bankProductId may be null. Both are String, so their order
        // must match the generated args.
        navController.get().navigate(
            R.id.service_providers_graph,
            ServiceProvidersFragmentArgs(categoryId, bankProductId).toBundle()
        )
    }
}
