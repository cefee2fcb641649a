/*
 * Copies a Detailed category entity into the detailed row, either through the generated Epoxy
 * builder or directly onto a view. moneyFormatted feeds the amount text and percents feeds the
 * percents text, both shown as given.
 */
@file:JvmName("CardAnalyticsDetailedCategoryViewKt")

package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity

fun CardAnalyticsDetailedCategoryViewModelBuilder.category(category: CardAnalyticsCategoryUiEntity.Detailed) {
    categoryColor(category.colorInt)
    title(category.title)
    amount(category.moneyFormatted)
    percents(category.percents)
}

fun CardAnalyticsDetailedCategoryView.setCategory(category: CardAnalyticsCategoryUiEntity.Detailed) {
    setCategoryColor(category.colorInt)
    setTitle(category.title)
    setAmount(category.moneyFormatted)
    setPercents(category.percents)
}
