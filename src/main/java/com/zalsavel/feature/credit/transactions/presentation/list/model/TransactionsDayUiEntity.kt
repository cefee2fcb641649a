/*
 * Holds one calendar day's date and the UI rows for that day's transactions.
 */
package com.zalsavel.feature.credit.transactions.presentation.list.model

import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import org.joda.time.DateTime

data class TransactionsDayUiEntity(
    val date: DateTime,
    val transactions: List<TransactionUiEntity>
)
