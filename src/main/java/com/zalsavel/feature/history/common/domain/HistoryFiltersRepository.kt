/*
 * Holds the current history filter state (transaction type, categories, products, period and its
 * start and end), each paired with a default value. setDefaults and isDefault relate the current
 * values to those defaults, though the interface alone does not fix how.
 */
package com.zalsavel.feature.history.common.domain

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

interface HistoryFiltersRepository {

    var type: TransactionsTypeFilterUiEntity

    var defaultType: TransactionsTypeFilterUiEntity

    var selectedCategories: List<HistoryTransactionCategory>

    var defaultSelectedCategories: List<HistoryTransactionCategory>

    var selectedProducts: List<ProductInfo>

    var defaultSelectedProducts: List<ProductInfo>

    var period: PeriodFilter

    var defaultPeriod: PeriodFilter

    var periodStart: DateTime

    var defaultPeriodStart: DateTime

    var periodEnd: DateTime

    var defaultPeriodEnd: DateTime

    fun setDefaults()

    val isDefault: Boolean

}
