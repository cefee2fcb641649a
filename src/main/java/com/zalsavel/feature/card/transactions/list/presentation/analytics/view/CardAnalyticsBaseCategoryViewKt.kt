/*
 * Maps a Base category entity's color and title onto the base row, either through the generated
 * Epoxy model builder or directly onto an existing view.
 */
@file:JvmName("CardAnalyticsBaseCategoryViewKt")

package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity

fun CardAnalyticsBaseCategoryViewModelBuilder.category(category: CardAnalyticsCategoryUiEntity.Base) {
    categoryColor(category.colorInt)
    title(category.title)
}

fun CardAnalyticsBaseCategoryView.setCategory(category: CardAnalyticsCategoryUiEntity.Base) {
    setCategoryColor(category.colorInt)
    setTitle(category.title)
}
