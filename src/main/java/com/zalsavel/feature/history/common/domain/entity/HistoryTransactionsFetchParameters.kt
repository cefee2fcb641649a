package com.zalsavel.feature.history.common.domain.entity

import com.zalsavel.domain.entity.history.HistoryProductType
import org.joda.time.DateTime

/** Параметры загрузки транзакций истории */
data class HistoryTransactionsFetchParameters(
    val productIds: Map<HistoryProductType, List<String>>,
    val dts: DateTime?,
    val dtf: DateTime?,
    val transactionCategories: Map<HistoryProductType, List<String>>?,
    val moneyIncome: Boolean?,
    val searchTerm: String?,
    val count: Int,
    val pageNum: Int,
    val refreshCache: Boolean
)
