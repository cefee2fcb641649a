/*
 * Opens the add-documents graph for one service, passing its id and name as fragment arguments.
 */
package com.zalsavel.routing.invoices.adddocuments

import androidx.navigation.NavController
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.feature.invoices.adddocuments.presentation.AddDocumentsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class AddDocumentsCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : AddDocumentsNavigator {

    override fun pushAddDocumentsScreen(serviceId: Long, serviceName: String) {
        // The controller is taken from the lazy provider only at navigation time, and no nav
        // options are given.
        navControllerLazy.get().navigate(
            R.id.add_documents_graph,
            AddDocumentsFragmentArgs(
                serviceId = serviceId,
                serviceName = serviceName
            ).toBundle()
        )
    }
}
