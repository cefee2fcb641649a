/*
 * Stores a goal built from the code, the name and an optional custom name, then writes the
 * has-goal flag as a separate value, so a goal can be stored while hasGoal is false.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import javax.inject.Inject

class SetSelectedAccumulationGoalInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(code: String, name: String, customName: String? = null, hasGoal: Boolean = true) {
        openGoalStorage.setGoal(
            OpenAccumulationGoal(
                code,
                name,
                customName
            )
        )
        // Written after setGoal; with the default of true, IsAccumulationGoalInteractor reports
        // that a goal exists.
        openGoalStorage.setHasGoal(hasGoal)
    }
}
