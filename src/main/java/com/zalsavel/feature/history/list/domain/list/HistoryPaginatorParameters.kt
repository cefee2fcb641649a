/*
 * Holds the filters that HistoryPaginator turns into fetch requests: product ids and categories
 * per product type, the two optional DateTime bounds dts and dtf, and an income flag.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryProductType
import java.util.EnumMap
import org.joda.time.DateTime

data class HistoryPaginatorParameters(
	val productIds: EnumMap<HistoryProductType, out List<String>>,
	val dts: DateTime?,
	val dtf: DateTime?,
	val transactionCategories: EnumMap<HistoryProductType, out List<String>>?,
	val moneyIncome: Boolean?
)
