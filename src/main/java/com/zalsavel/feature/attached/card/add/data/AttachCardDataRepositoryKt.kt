/*
 * Maps a network page of operations into the domain entity, marking every operation with true. The
 * total is carried from totalOperations, not counted from the list.
 */
@file:JvmName("AttachCardDataRepositoryKt")

package com.zalsavel.feature.attached.card.add.data

import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage

internal fun MoneyOperationsPage.toDomainEntity(): MoneyOperationsDomainEntity {
    // Each wrapper gets true as its second argument, whatever the source item holds.
    val operations = this.operations.map {
        MoneyOperationDomainEntity(it, true)
    }

    return MoneyOperationsDomainEntity(operations, totalOperations)
}
