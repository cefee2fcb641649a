package com.zalsavel.routing.services

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.services.AllServicesSearchNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to All Services Search via Navigation Graph.
 */
class AllServicesSearchCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AllServicesSearchNavigator {

    /**
     * Navigate to All Services Search screen, defining [serviceSelectionType] and
     * [resultBackNavigation] as inputs.
     */
    override fun pushAllServicesSearchScreen(
        serviceSelectionType: ServiceSelectionType,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) = navController.get().navigate(
        R.id.all_services_search_graph,
        AllServicesSearchFragmentArgs(serviceSelectionType, resultBackNavigation).toBundle()
    )
}
