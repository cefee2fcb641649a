/*
 * Immutable record of one card transaction in the spend-bonuses feature, combining an amount, two
 * timestamps, merchant and category display data, an operation status, and an optional
 * compensation status.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transfers.MoneyOperation
import org.joda.time.DateTime

/**
 * Only type, both dates, amount, id, status and isAvailable are non-null; every other field may be
 * null.
 */
data class CompensationTransaction(
    val type: TransactionType,
    val authDate: DateTime,
    val transactionDate: DateTime,
    val transactionAmount: Money,
    val description: String?,
    val mccCode: String?,
    val merchantLogoUrl: String?,
    val categoryIconUrl: String?,
    val category: String?,
    val id: String,
    val status: MoneyOperation.Status,
    val operationType: CardOperationType?,
    val isAvailable: Boolean,
    val cardId: String?,
    val contractId: String?,
    val compensationStatus: CompensationStatus?,
    val accNum: String?,
    val maskCardNum: String?,
)
