/*
 * Holds everything the add-document screen renders: main and details field lists, error and toggle
 * flags, notice text, and button state.
 */
package com.zalsavel.feature.invoices.documents.add.presentation.model

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity

data class AddDocumentsFieldsData(
    val fields: List<SchemeFieldUiEntity>,
    val detailsFields: List<SchemeFieldUiEntity>,
    val renderErrorState: Boolean,
    val detailsToggled: Boolean,
    val noticeSwitcherText: String,
    val noticeAccepted: Boolean,
    val buttonText: String,
    val isButtonActive: Boolean
)
