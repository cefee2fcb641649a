package com.zalsavel.feature.documents.presentation.available

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * View state for available documents
 */
internal data class AvailableDocumentsViewState(
    val productDesign: BankProductDesign?,
    val availableDocuments: List<ExportAvailableDocument>,
    val availableDocumentsLcenState: LcenState<Unit>,
)
