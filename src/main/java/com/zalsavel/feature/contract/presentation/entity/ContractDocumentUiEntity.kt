/*
 * Holds one contract document ready for display: its name, labelled parameter rows and document
 * link.
 */
package com.zalsavel.feature.contract.presentation.entity

import com.zalsavel.uicomponent.textlabel.TextLabelViewState

data class ContractDocumentUiEntity(
    val id: String,
    val name: String,
    val parameters: List<TextLabelViewState>,
    val docUrl: String,
)
