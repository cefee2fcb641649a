package com.zalsavel.feature.documents.presentation.available

import com.zalsavel.app.documents.entity.ExportDocumentParameters

/**
 * Navigator for available documents screen
 */
interface LocalAvailableDocumentsNavigator {

    /**
     * Show export document screen
     */
    fun pushExportDocument(
        title: String? = null,
        exportDocumentParameters: ExportDocumentParameters,
    )
}
