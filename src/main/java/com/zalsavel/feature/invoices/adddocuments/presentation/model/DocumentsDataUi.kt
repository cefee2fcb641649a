/*
 * Documents for one service split by tab, plus the tab to open first.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation.model

import com.zalsavel.legacy.model.app.smev.Document

data class DocumentsDataUi(
    val nonUinDocuments: List<Document>,
    val uinDocuments: List<Document>,
    val firstTab: AddDocumentTab
)
