/*
 * Holds everything the document details screen renders: the scheme fields and extra detail fields,
 * error and toggle flags, notice switch text and state, and save button text and enabled state.
 */
package com.zalsavel.feature.invoices.documents.details.presentation.model

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity

data class DocumentDetailsData(
    val fields: List<SchemeFieldUiEntity>,
    val detailsFields: List<SchemeFieldUiEntity>,
    val renderErrorState: Boolean,
    val detailsToggled: Boolean,
    val noticeSwitcherText: String,
    val noticeAccepted: Boolean,
    val saveDocumentButtonText: String,
    val isSaveDocumentButtonEnabled: Boolean,
    val isEditMode: Boolean
)
