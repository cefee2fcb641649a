/*
 * Reports the has-goal flag from storage, the flag that SetSelectedAccumulationGoalInteractor
 * writes next to the goal.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import javax.inject.Inject

class IsAccumulationGoalInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(): Boolean = openGoalStorage.getHasGoal()
}
