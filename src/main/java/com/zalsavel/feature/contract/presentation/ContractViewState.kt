/*
 * Immutable snapshot of the contract screen: title and type, loading state, the documents with the
 * set of expanded ids, new and signed flags, optional texts and label, and the sign button state.
 */
package com.zalsavel.feature.contract.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.contract.presentation.entity.ContractDocumentUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

/**
 * As a data class, equality and copy cover all twelve properties, so changing any one field gives
 * an unequal state.
 */
data class ContractViewState(
    val name: String,
    val lcenState: LcenState<Unit>,
    val type: String,
    val documents: List<ContractDocumentUiEntity>,
    val expandedDocumentsIds: Set<String>,
    val isNew: Boolean,
    val isSigned: Boolean,
    val topField: TextLabelViewState?,
    val tariffText: CharSequence?,
    val conditionsText: CharSequence?,
    val signActionState: ActionButtonViewState,
    val rejectContractText: CharSequence
)
