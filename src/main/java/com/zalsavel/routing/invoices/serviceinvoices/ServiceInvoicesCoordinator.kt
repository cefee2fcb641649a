/*
 * Opens the service invoices graph for one service, passing its Long id and its name as fragment
 * arguments.
 */
package com.zalsavel.routing.invoices.serviceinvoices

import androidx.navigation.NavController
import com.zalsavel.app.invoices.ServiceInvoicesNavigator
import com.zalsavel.feature.invoices.serviceinvoices.presentation.ServiceInvoicesFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ServiceInvoicesCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : ServiceInvoicesNavigator {

    override fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String) {
        // The argument shape matches the add-documents route, but this call targets a different
        // graph, and both values are required.
        navControllerLazy.get().navigate(
            R.id.service_invoices_graph,
            ServiceInvoicesFragmentArgs(
                serviceId = serviceId,
                serviceName = serviceName
            ).toBundle()
        )
    }
}
