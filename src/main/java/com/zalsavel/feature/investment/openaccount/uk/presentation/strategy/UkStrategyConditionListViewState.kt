/*
 * Holds a list of strategy condition groups together with an index into it.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

data class UkStrategyConditionListViewState(
        val currentIndex: Int,
        val conditionList: List<UkStrategyConditionViewState>,
)
