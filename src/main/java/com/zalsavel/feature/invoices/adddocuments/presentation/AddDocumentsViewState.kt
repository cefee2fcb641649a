/*
 * Holds everything the add-documents screen renders: the loading state of the document lists, the
 * chosen tab, the toolbar text, the action button state and whether a blocking progress indicator
 * shows.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.adddocuments.presentation.model.AddDocumentTab
import com.zalsavel.feature.invoices.adddocuments.presentation.model.DocumentsDataUi
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class AddDocumentsViewState(
    val documentsState: LcenState<DocumentsDataUi>,
    val selectedTab: AddDocumentTab,
    val toolbarTitle: String,
    val actionButtonState: ActionButtonViewState,
    val showModalProgress: Boolean
)
