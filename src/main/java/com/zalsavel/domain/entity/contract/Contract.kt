/*
 * Immutable contract value combining its documents, status, type and general document list.
 */
package com.zalsavel.domain.entity.contract

data class Contract(
    val id: String,
    val name: String,
    val documents: List<ContractDocument>,
    val status: ContractStatus,
    val type: ContractType,
    val generalDocuments: List<GeneralDocument>
)
