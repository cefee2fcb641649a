/*
 * Reduced contract value holding id, title, type and status, without any document lists.
 */
package com.zalsavel.domain.entity.contract

data class ShortContract(
    val id: String,
    val title: String,
    val type: ContractType,
    val status: ContractStatus
)
