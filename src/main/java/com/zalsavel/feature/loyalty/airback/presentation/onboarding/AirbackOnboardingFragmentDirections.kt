/*
 * Exposes the onboarding screen's single navigation action by forwarding to the graph-level
 * backToPremium directions.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import androidx.navigation.NavDirections
import com.zalsavel.feature.loyalty.airback.AirbackOnboardingGraphDirections

class AirbackOnboardingFragmentDirections private constructor() {
    companion object {
        fun backToPremium(): NavDirections = AirbackOnboardingGraphDirections.backToPremium()
    }
}
