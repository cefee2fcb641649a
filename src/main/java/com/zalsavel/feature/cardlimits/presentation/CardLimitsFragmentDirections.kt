/*
 * Builds argument-free navigation directions for the card limits exit and info actions; the
 * private constructor leaves the companion functions as the only way to obtain them.
 */
package com.zalsavel.feature.cardlimits.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardLimitsFragmentDirections private constructor() {
    companion object {
        fun cardLimitsExitAction(): NavDirections
                = ActionOnlyNavDirections(R.id.card_limits_exit_action)

        fun cardLimitsInfoAction(): NavDirections
                = ActionOnlyNavDirections(R.id.card_limits_info_action)
    }
}
