/*
 * Opens the partner map screen, passing the chosen address index as the navigation argument.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalPartnerAddressesNavigatorImpl @Inject constructor(
	private val navController: Lazy<NavController>
) : LocalPartnerAddressesNavigator {

	override fun pushPartnerMap(selectedAddressIndex: Int) {
		// The NavController is resolved on the first navigation, not when this class is injected.
		navController.get().navigate(
			PartnerAddressesFragmentDirections.partnerMap(selectedAddressIndex)
		)
	}
}
