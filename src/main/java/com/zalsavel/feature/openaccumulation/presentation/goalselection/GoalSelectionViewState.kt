/*
 * Holds the goal selection screen's state: the list of goal UI entities wrapped in an LcenState.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity

data class GoalSelectionViewState(
    val goalsState: LcenState<List<OpenAccumulationGoalUiEntity>>,
)
