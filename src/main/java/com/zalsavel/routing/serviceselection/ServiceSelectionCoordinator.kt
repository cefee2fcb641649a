/*
 * Opens the service selection navigation graph, packing the selection type and the back-navigation
 * target into the fragment's generated arguments bundle. The NavController is resolved lazily,
 * only when a push happens.
 */
package com.zalsavel.routing.serviceselection

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.serviceselection.presentation.ServiceSelectionFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class ServiceSelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : ServiceSelectionNavigator {
    override fun pushServiceSelectionScreen(
        selectionType: ServiceSelectionType,
        backNavigation: MoneyOperationResultBackNavigation,
    ) {
        val args = ServiceSelectionFragmentArgs(
            navigationType = selectionType,
            resultBackNavigation = backNavigation
        ).toBundle()
        // Navigating to the graph id, not a fragment id, starts the graph's start destination with
        // these arguments.
        navController.get().navigate(
            /* resId */ R.id.service_selection_graph,
            /* args */ args
        )
    }
}
