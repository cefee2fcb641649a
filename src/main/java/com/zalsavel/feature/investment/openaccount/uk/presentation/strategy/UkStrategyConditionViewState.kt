/*
 * Holds one strategy's optional name and the condition items listed under it.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState

data class UkStrategyConditionViewState(
        val name: String?,
        val conditions: List<UkConditionItemViewState>,
)
