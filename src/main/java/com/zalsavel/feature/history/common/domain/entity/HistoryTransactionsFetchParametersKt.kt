package com.zalsavel.feature.history.common.domain.entity

import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionsFeedRequest
import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionsRequest

/**
 * Конвертирует объект с параметрами [HistoryTransactionsFetchParameters] в [HistoryTransactionsFeedRequest]
 * @return transactions history feed request DTO
 */
fun HistoryTransactionsFetchParameters.toFeedRequest(): HistoryTransactionsFeedRequest =
    HistoryTransactionsFeedRequest(
        productIds,
        transactionCategories,
        moneyIncome,
        searchTerm,
        count,
        pageNum,
        refreshCache
    )

/**
 * Конвертирует объект с параметрами [HistoryTransactionsFetchParameters] в [HistoryTransactionsRequest]
 * @return transactions history request DTO
 */
fun HistoryTransactionsFetchParameters.toRequest(): HistoryTransactionsRequest =
    HistoryTransactionsRequest(
        productIds,
        dts,
        dtf,
        transactionCategories,
        moneyIncome,
        searchTerm,
        count,
        pageNum,
        refreshCache,
        true
    )
