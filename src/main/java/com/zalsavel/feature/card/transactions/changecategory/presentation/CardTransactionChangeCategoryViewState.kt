/*
 * Holds one immutable snapshot of the change-category screen: the original and selected
 * categories, the filtered choices, the loaded transaction, and the progress of the change
 * request.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity

data class CardTransactionChangeCategoryViewState(
	val oldCategory: CardAnalyticsCategoryUiEntity.Base?,
	val newCategory: CardAnalyticsCategoryUiEntity.Base?,
	val allCategories: List<CardAnalyticsCategoryUiEntity.Base>,
	val cardTransaction: CardTransaction?,
	val lcenState: LcenState<Unit>,
)
