/*
 * Navigation contract for opening the export screen for one document, with an optional title.
 */
package com.zalsavel.app.documents

import com.zalsavel.app.documents.entity.ExportDocumentParameters

interface ExportDocumentNavigator {

    fun pushExportDocumentScreen(
        title: String?,
        exportDocumentParameters: ExportDocumentParameters
    )
}
