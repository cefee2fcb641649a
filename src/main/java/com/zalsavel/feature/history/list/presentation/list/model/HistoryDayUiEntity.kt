package com.zalsavel.feature.history.list.presentation.list.model

import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import org.joda.time.DateTime

/**
 * UI entity for display a single day object in history list.
 *
 * @property date Date when the following transactions were made.
 * @property transactions List of UI transaction entities.
 *
 */
data class HistoryDayUiEntity(
    val date: DateTime,
    val transactions: List<TransactionUiEntity>
)
