/*
 * Opens the PIN change graph, handing the bank product id to it as a fragment argument bundle.
 */
package com.zalsavel.routing.pinchange

import androidx.navigation.NavController
import com.zalsavel.app.pinchange.PinChangeNavigator
import com.zalsavel.feature.pins.pinchange.presentation.pinenter.PinChangeFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class PinChangeCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : PinChangeNavigator {

	override fun pushPinChangeScreen(bankProductId: String) {
		// The id is wrapped in the generated args and turned into a Bundle, which is the form
		// navigate takes for graph arguments.
		navControllerLazy.get().navigate(
			R.id.card_pin_change_graph,
			PinChangeFragmentArgs(
				bankProductId
			).toBundle()
		)
	}
}
