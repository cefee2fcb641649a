/*
 * Builds the Epoxy list of goal items from the goal selection state and wires each item's action
 * click to the callback passed in.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.openaccumulation.presentation.goalselection.view.ItemGoalViewModel_

class GoalSelectionFragmentEpoxyController(
    val onGoalSelected: (String) -> Unit
) : TypedEpoxyController<GoalSelectionViewState>() {
    override fun buildModels(data: GoalSelectionViewState) {
        // Loading, error and empty states produce no items. Ids built from the goal name let Epoxy
        // match items between rebuilds.
        if (data.goalsState.isContent()) {
            data.goalsState.asContent().forEach {
                add(
                    ItemGoalViewModel_().apply {
                        id("goal_${it.name}")
                        goal(it)
                        onActionClick(onGoalSelected)
                    }
                )
            }
        }
    }
}
