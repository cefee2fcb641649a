/*
 * Builds transaction fetch requests from the paginator's filter parameters, and rebuilds those
 * parameters from the filter screen state. update stores the selected filters grouped by product
 * type. toFetchParameters then adds the per-request values: search term, page size, page number
 * and cache flag.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsFetchParameters
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.presentation.bankproduct.mapper.toDomainEntity
import java.util.EnumMap

/**
 * The five filter fields are passed by position, so they must stay in the order of the
 * HistoryTransactionsFetchParameters constructor; fields of the same type would be swapped without
 * a compile error.
 */
fun HistoryPaginatorParameters.toFetchParameters(
    searchTerm: String?,
    count: Int,
    pageNum: Int,
    refreshCache: Boolean
) =
    HistoryTransactionsFetchParameters(
        productIds,
        dts,
        dtf,
        transactionCategories,
        moneyIncome,
        searchTerm,
        count,
        pageNum,
        refreshCache
    )

/**
 * Product ids are grouped by product type into an EnumMap, so unselected types have no key. Both
 * period bounds become null when the period is disabled. Each category is expanded into one pair
 * per product type it lists, so a category naming two types adds its code under both keys.
 * Duplicate codes are kept.
 */
fun HistoryPaginatorParameters.update(filtersState: HistoryFiltersState): HistoryPaginatorParameters =
    copy(
        productIds = filtersState.selectedProducts
            .groupByTo(EnumMap(HistoryProductType::class.java), { it.productType }) { it.id },
        dts = filtersState.periodStart.takeIf { filtersState.isPeriodEnabled },
        dtf = filtersState.periodEnd.takeIf { filtersState.isPeriodEnabled },
        transactionCategories = filtersState.selectedCategories
            .asSequence()
            .flatMap { category -> category.productTypes.map { it to category.code } }
            .groupByTo(EnumMap(HistoryProductType::class.java), { it.first }) { it.second },
        moneyIncome = filtersState.type.toDomainEntity().toNetwork()
    )
