/*
 * Immutable value holder pairing an operation id and description with its transfer status and an
 * optional icon URL.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain.model

import com.zalsavel.domain.entity.transfers.MoneyOperation

data class MoneyOperationDomainEntity(
    val id: String,
    val description: String,
    val status: MoneyOperation.Status,
    val iconUrl: String?
)
