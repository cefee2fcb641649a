/*
 * Immutable snapshot of the loyalty selection screen: the content load state, the current page
 * index, a Unit-typed action state and one Boolean flag.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity

data class LoyaltySelectionViewState(
    val fetchContentState: LcenState<LoyaltySelectionContentUiEntity>,
    val currentPage: Int,
    val actionState: LcenState<Unit>,
    val isNewLoyaltyProgramChangesShown: Boolean,
)
