/*
 * Turns service search results into a flat list of header and value rows, optionally led by the
 * transfer categories that match the query.
 */
package com.zalsavel.feature.moneyoperations.list.domain.utils

import com.zalsavel.feature.moneyoperations.list.domain.model.SearchData
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

private val transferCategories: List<ServiceCategoryUiEntity.Transfer> = listOf(
    ServiceCategoryUiEntity.Transfer.BetweenAccounts,
    ServiceCategoryUiEntity.Transfer.TransferByPhone,
    ServiceCategoryUiEntity.Transfer.CardToCard,
    ServiceCategoryUiEntity.Transfer.ByRequisites,
    ServiceCategoryUiEntity.Transfer.Worldwide,
    ServiceCategoryUiEntity.Transfer.CurrencyExchange
)

internal fun LcenState<List<ServiceSearchResult>>.mapResults(
    query: String,
    withTransfers: Boolean,
    withInvestmentRefill: Boolean,
    resourceReader: ResourceReader
): List<SearchData<Any>> {
    val results = asContentOrNull().orEmpty()
    // A query equal to the word, or to the word minus its last letter, ignoring case, shows every
    // transfer category unfiltered.
    val isExactlyTransferQuery = (query.equals("Переводы", ignoreCase = true) ||
        query.equals("Переводы".dropLast(1), ignoreCase = true))
    val availableTransfers = (transferCategories +
        if (withInvestmentRefill) {
            ServiceCategoryUiEntity.Transfer.InvestmentRefill
        } else {
            null
        }).filterNotNull()
        .run {
            // Otherwise a category stays only if its localized title contains the query, ignoring
            // case.
            if (isExactlyTransferQuery) this else filter { category ->
                resourceReader.getString(category.titleRes)
                    .contains(query, ignoreCase = true)
            }
        }

    val result = buildList<SearchData<Any>> {
        // A blank query hides the transfer block here, even though an empty query would match
        // every title.
        if (availableTransfers.isNotEmpty() &&
            query.isNotBlank() &&
            withTransfers) {
            add(SearchData.Header("Переводы"))
            addAll(availableTransfers.map { SearchData.Value(it) })
        }
        // Group headers appear only when there are two or more groups, and then a null
        // serviceTypeName throws; e.g. groups of 3 and 2 providers give 2 headers and 5 values.
        results.forEach { param ->
            if (results.count() > 1) add(SearchData.Header(param.serviceTypeName!!))
            addAll(param.providers.map { SearchData.Value(it) })
        }
    }
    return result
}
