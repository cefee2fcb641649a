/*
 * Carries out documents navigation on a NavController, using the actions generated in
 * DocumentsFragmentDirections, which pass the type code and, for details, the document id.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/**
 * Wrapped in Lazy, so the controller is resolved when a navigation method calls get(), not at
 * construction.
 */
internal class LocalDocumentsNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalDocumentsNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushAddDocumentScreen(typeCode: String) {
        DocumentsFragmentDirections
            .addDocument(typeCode)
            .let { navController.get().navigate(it) }
    }

    override fun pushDocumentsDetailsScreen(typeCode: String, documentId: Long) {
        DocumentsFragmentDirections
            .documentDetails(typeCode, documentId)
            .let { navController.get().navigate(it) }
    }
}
