/*
 * Builds a MoneyOperationDomainEntity from a MoneyOperation by copying ten same-named properties
 * one to one; inside run, each bare name reads from the source operation.
 */
package com.zalsavel.feature.moneyoperations.details.domain.entity

import com.zalsavel.domain.entity.transfers.MoneyOperation

fun moneyOperationDomainMapper(operation: MoneyOperation) = operation.run {
    MoneyOperationDomainEntity(
        id = id,
        type = type,
        status = status,
        source = source,
        balance = balance,
        date = date,
        description = description,
        iconUrl = iconUrl,
        merchantIconUrl = merchantIconUrl,
        availableActions = availableActions
    )
}
