/*
 * Groups a contract's display-ready documents under the contract's identifier.
 */
package com.zalsavel.feature.contract.presentation.entity

internal data class ContractUiEntity(
    val documents: List<ContractDocumentUiEntity>,
    val id: String,
)
