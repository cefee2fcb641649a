/*
 * Turns a loading, content or error state of domain money operations into UI rows for the attached
 * card's transaction list. None, Loading and Error carry no list, so they are returned as the same
 * instance. Content is mapped row by row, and a row is flagged as a new date group when its day
 * differs from the last group's day.
 */
package com.zalsavel.feature.attached.card.details.presentation.model

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.attached.card.R
import com.zalsavel.library.date.asStringWithoutTime

/**
 * Payment and RefillInvestment get their own titles; every other type falls back to the transfer
 * title.
 */
@StringRes
private fun MoneyOperation.Type.typeTitleRes(): Int = when (this) {
    is MoneyOperation.Type.Payment -> R.string.money_operations_payment
    is MoneyOperation.Type.RefillInvestment -> R.string.money_operations_invest_refill
    else -> R.string.money_operations_transfer
}

fun uiMapper(lcenState: LcenState<List<MoneyOperationDomainEntity>>): LcenState<List<AttachOperationUiEntity>> = when (lcenState) {
    is LcenState.None -> lcenState
    is LcenState.Loading -> lcenState
    is LcenState.Error -> lcenState
    is LcenState.Content -> {
        // Date of the last operation that started a new date group
        var previousDate = ""
        // map runs in list order and the lambda changes previousDate, so grouping only works on
        // consecutive rows: days A, A, B, A give hasTitle true, false, true, true, which repeats
        // the A header.
        lcenState.value.map { domainEntity ->
            val currentDate = domainEntity.operation.date.asStringWithoutTime()
            val isNewDate = currentDate != previousDate
            if (isNewDate) {
                previousDate = currentDate
            }
            // The merchant icon is preferred over the generic icon. Processing is a subtype of
            // Successful, so a processing row has both processing and isSuccessful set to true.
            AttachOperationUiEntity(
                type = domainEntity.operation.type.typeTitleRes(),
                id = domainEntity.operation.id,
                money = domainEntity.operation.balance.orDefault(),
                date = currentDate,
                status = domainEntity.operation.status.value,
                iconUrl = domainEntity.operation.merchantIconUrl ?: domainEntity.operation.iconUrl,
                hasTitle = isNewDate,
                description = domainEntity.operation.description,
                processing = domainEntity.operation.status is MoneyOperation.Status.Successful.Processing,
                isSuccessful = domainEntity.operation.status is MoneyOperation.Status.Successful,
                operation = domainEntity.operation
            )
        }.let { LcenState.Content(it) }
    }
}
