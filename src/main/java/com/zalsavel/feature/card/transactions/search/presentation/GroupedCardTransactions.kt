package com.zalsavel.feature.card.transactions.search.presentation

import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

/**
 * Found transactions grouped by their formatted date, in the order of the groups' first
 * appearance: each entry is a date text with that day's transactions.
 */
data class GroupedCardTransactions(
    private val groups: Collection<Map.Entry<String, List<TransactionUiEntity>>>
) : Collection<Map.Entry<String, List<TransactionUiEntity>>> by groups
