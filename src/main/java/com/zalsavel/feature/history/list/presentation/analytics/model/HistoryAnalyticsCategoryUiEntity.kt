/*
 * Holds one analytics category's display values and exposes them through both CategoryViewState
 * and PieChartViewData, so a single object can drive a list item and a pie chart slice. It also
 * carries the category code and type.
 */
package com.zalsavel.feature.history.list.presentation.analytics.model

import com.zalsavel.design.kit.components.category.CategoryViewState
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategoryType
import com.zalsavel.uicomponent.chart.PieChartViewData

data class HistoryAnalyticsCategoryUiEntity(
    override val isActive: Boolean,
    override val isEnabled: Boolean,
    override val colorInt: Int,
    override val title: String,
    override val amount: String,
    override val percents: String,
    override val value: Double,
    val code: String,
    val type: HistoryTransactionCategoryType
) : CategoryViewState,
    PieChartViewData
