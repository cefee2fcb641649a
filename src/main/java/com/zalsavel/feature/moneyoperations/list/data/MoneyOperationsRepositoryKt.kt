/*
 * Converts a transfers-layer page into the domain list entity, wrapping each operation with the
 * showCents flag and carrying the page's total count over.
 */
package com.zalsavel.feature.moneyoperations.list.data

import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage

internal fun mapOperationsPage(
    page: MoneyOperationsPage,
    showCents: Boolean
): MoneyOperationsDomainEntity {
    val entities = page.operations.map { operation: MoneyOperation ->
        MoneyOperationDomainEntity(
            operation,
            showCents
        )
    }
    // An empty page yields an empty list, and totalOperations passes through unchanged whatever
    // the list size.
    return MoneyOperationsDomainEntity(
        entities,
        page.totalOperations
    )
}
