/*
 * Holds the request body for a paged transaction feed, which Gson writes under the names in its
 * SerializedName annotations. Product ids, page size, page number and the cache flag must always
 * be set. Category filters, the income flag and the search term can be null.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.history.HistoryProductType

data class HistoryTransactionsFeedRequest(
    @SerializedName("productIds")
    val productIds: Map<HistoryProductType, List<String>>,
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
    val refreshCache: Boolean
)
