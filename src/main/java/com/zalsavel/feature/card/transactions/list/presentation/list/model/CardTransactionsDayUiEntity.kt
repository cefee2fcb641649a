/*
 * One calendar day's bucket of mapped transactions, keyed by that day's start time.
 */
package com.zalsavel.feature.card.transactions.list.presentation.list.model

import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import org.joda.time.DateTime

data class CardTransactionsDayUiEntity(
    val date: DateTime,
    val transactions: List<TransactionUiEntity>
)
