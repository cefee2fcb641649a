/*
 * Opens the product privacy settings graph for one bank product, passing its id through the
 * generated args bundle.
 */
package com.zalsavel.routing.privacy

import androidx.navigation.NavController
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.feature.privacy.products.presentation.privacysettings.PrivacySettingsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ProductPrivacySettingsCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : ProductPrivacySettingsNavigator {

	override fun pushProductPrivacySettingsScreen(bankProductId: String) {
		// No nav options are given, so the default transitions and back stack behaviour apply.
		navControllerLazy.get().navigate(
			R.id.privacy_products_graph,
			PrivacySettingsFragmentArgs(bankProductId).toBundle()
		)
	}
}
