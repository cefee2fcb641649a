package com.zalsavel.feature.spendbonuses.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.library.resources.TextResource
import org.joda.time.DateTime

/**
 * UI модель компенсируемой транзакции для отображения в ui
 */
data class CompensationTransactionUiEntity(
    val id: String,
    val title: String?,
    val transactionType: TransactionType,
    /**
     * Дата и время проведения операции
     */
    val transactionDate: DateTime,
    val subtitle: TextResource?,
    /**
     * Сумма основной транзакции
     */
    val mainAmount: Money,
    val status: MoneyOperation.Status,
    val iconUrl: String?,
    val fallbackIconUrl: String?,
    val isAvailable: Boolean,
    val cardId: String?,
    val contractId: String?,
    val compensationStatusTitle: String?,
    val compensationStatusText: String?,
    /**
     * Реквизит
     */
    val accNum: String?,
    val maskCardNum: String?,
)
