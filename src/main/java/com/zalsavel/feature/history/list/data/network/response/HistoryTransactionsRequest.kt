/*
 * Holds the request body for a paged transaction query. It is shaped like the feed request but
 * adds optional dts and dtf date bounds as Joda DateTime values and a showStatistic flag.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.history.HistoryProductType
import org.joda.time.DateTime

/**
 * The date bounds and the filters accept null. The product ids, count, pageNum, refreshCache and
 * showStatistic must always be provided.
 */
data class HistoryTransactionsRequest(
    @SerializedName("productIds")
    val productIds: Map<HistoryProductType, List<String>>,
    @SerializedName("dts")
    val dts: DateTime?,
    @SerializedName("dtf")
    val dtf: DateTime?,
    @SerializedName("transactionCategories")
    val transactionCategories: Map<HistoryProductType, List<String>>?,
    @SerializedName("moneyIncome")
    val moneyIncome: Boolean?,
    @SerializedName("searchTerm")
    val searchTerm: String?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("refreshCache")
    val refreshCache: Boolean,
    @SerializedName("showStatistic")
    val showStatistic: Boolean
)
