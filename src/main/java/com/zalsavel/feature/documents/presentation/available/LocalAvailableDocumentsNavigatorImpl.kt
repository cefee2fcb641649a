/*
 * Implements the screen-local navigator by forwarding export-document navigation to the injected
 * ExportDocumentNavigator, so the screen depends only on the local interface.
 */
package com.zalsavel.feature.documents.presentation.available

import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import javax.inject.Inject

internal class LocalAvailableDocumentsNavigatorImpl @Inject constructor(
    private val exportDocumentNavigator: ExportDocumentNavigator,
) : LocalAvailableDocumentsNavigator {

    override fun pushExportDocument(
        title: String?,
        exportDocumentParameters: ExportDocumentParameters,
    ) {
        // Title is passed through unchanged, including null when callers rely on the interface
        // default.
        exportDocumentNavigator.pushExportDocumentScreen(title, exportDocumentParameters)
    }
}
