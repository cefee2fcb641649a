/*
 * Gson serializes this history analytics request under the SerializedName keys. Product ids and
 * the optional transaction category codes are grouped by HistoryProductType, and pageNum and count
 * set the paging.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.history.HistoryProductType
import org.joda.time.DateTime

/**
 * As a data class it has value equality and copy over all eight fields, so the next page can be
 * requested by copying with a new pageNum.
 */
data class HistoryAnalyticsRequest(
    @SerializedName("productIds")
    val productIds: Map<HistoryProductType, List<String>>,

    @SerializedName("dts")
    val dts: DateTime?,

    @SerializedName("dtf")
    val dtf: DateTime?,

    @SerializedName("transactionCategories")
    val transactionCategories: Map<HistoryProductType, List<String>>?,

    @SerializedName("showStatistic")
    val showStatistic: Boolean,

    @SerializedName("showTransactions")
    val showTransactions: Boolean,

    @SerializedName("pageNum")
    val pageNum: Int,

    @SerializedName("count")
    val count: Int
)
