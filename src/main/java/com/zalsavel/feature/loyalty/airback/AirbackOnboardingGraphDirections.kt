/*
 * Navigation directions for the Airback onboarding graph. backToPremium returns an action-only
 * direction to R.id.back_to_premium that carries no arguments.
 */
package com.zalsavel.feature.loyalty.airback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.loyalty.R

public 	 class AirbackOnboardingGraphDirections private constructor() {
	public 	 companion object {
		public 	 fun backToPremium(): NavDirections = ActionOnlyNavDirections(R.id.back_to_premium)
	}
}
