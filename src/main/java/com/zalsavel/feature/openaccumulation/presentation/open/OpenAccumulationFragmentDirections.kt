/*
 * Builds the NavDirections for the two actions that leave this screen, each an
 * ActionOnlyNavDirections carrying only its action id and no arguments.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.openaccumulation.R

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class OpenAccumulationFragmentDirections private constructor() {
    companion object {
        fun accumulationResult(): NavDirections {
            return ActionOnlyNavDirections(R.id.accumulation_result)
        }

        fun goalSelection(): NavDirections {
            return ActionOnlyNavDirections(R.id.goal_selection)
        }
    }
}
