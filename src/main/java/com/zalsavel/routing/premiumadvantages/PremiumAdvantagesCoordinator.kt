/*
 * Opens the premium advantages graph, passing the premium status flag and an optional title as
 * fragment arguments.
 */
package com.zalsavel.routing.premiumadvantages

import androidx.navigation.NavController
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.feature.premiumadvantages.presentation.main.PremiumAdvantagesFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class PremiumAdvantagesCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : PremiumAdvantagesNavigator {

	override fun pushPremiumAdvantagesScreen(
		isPremiumStatus: Boolean,
		title: String?
	) {
		// A null title goes into the arguments as is, and no default is set here.
		navControllerLazy.get().navigate(
			R.id.premium_advantages_graph,
			PremiumAdvantagesFragmentArgs(
				isPremiumStatus,
				title
			).toBundle()
		)
	}
}
