/*
 * Opens the export-document flow with an optional title and the export parameters packed into the
 * args bundle, navigating with launchSingleTop.
 */
package com.zalsavel.routing.documents

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.feature.documents.R
import com.zalsavel.feature.documents.presentation.export.ExportDocumentFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

internal class ExportDocumentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ExportDocumentNavigator {

    /**
     * The graph id comes from the documents feature's R class, not the routing module's. The
     * expression body just returns the Unit result of navigate.
     */
    override fun pushExportDocumentScreen(
        title: String?,
        exportDocumentParameters: ExportDocumentParameters
    ) = navController.get().navigate(
        R.id.export_document_graph,
        ExportDocumentFragmentArgs(
            title = title,
            exportDocumentParameters = exportDocumentParameters
        ).toBundle(),
        navOptions { launchSingleTop = true }
    )
}
