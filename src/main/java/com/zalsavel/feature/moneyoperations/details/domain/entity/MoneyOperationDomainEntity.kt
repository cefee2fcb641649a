/*
 * Holds the details feature's view of one money operation and reuses MoneyOperation's nested
 * types. Source, balance and both icon URLs may be null; every other field is always set.
 */
package com.zalsavel.feature.moneyoperations.details.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import org.joda.time.DateTime

data class MoneyOperationDomainEntity(
    val id: String,
    val type: MoneyOperation.Type,
    val status: MoneyOperation.Status,
    val source: MoneyOperation.Participant?,
    val balance: Money?,
    val date: DateTime,
    val description: String,
    val iconUrl: String?,
    val merchantIconUrl: String?,
    val availableActions: MoneyOperation.AvailableActions
)
