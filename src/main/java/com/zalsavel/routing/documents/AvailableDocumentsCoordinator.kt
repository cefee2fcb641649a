/*
 * Opens the list of documents available for one bank product. It passes the product id and its
 * DocumentProductType positionally into the args bundle and navigates to the documents graph with
 * launchSingleTop.
 */
package com.zalsavel.routing.documents

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.feature.documents.presentation.available.AvailableDocumentsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class AvailableDocumentsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AvailableDocumentsNavigator {

    override fun pushAvailableDocuments(
        bankProductId: String,
        documentProductType: DocumentProductType
    ) {
        navController.get().navigate(
            R.id.available_documents_graph,
            AvailableDocumentsFragmentArgs(
                bankProductId,
                documentProductType
            ).toBundle(),
            navOptions {
                // This stops a second copy being pushed when the destination is already on top,
                // for example after a quick double tap.
                launchSingleTop = true
            }
        )
    }
}
