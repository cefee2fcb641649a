/*
 * Implements partner details navigation on a lazily obtained NavController, using the directions
 * generated for the partner details fragment.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalPartnerDetailsNavigatorImpl @Inject constructor(

    private val navController: Lazy<NavController>

) : LocalPartnerDetailsNavigator {

    /**
     * The nullable label is formatted into a string, so a missing destination or label yields the
     * text "null" instead of failing.
     */
    override val currentScreen: String
        get() = "${navController.get().currentDestination?.label}"

    override fun pushPartnerMap(selectedAddressIndex: Int) {
        navController.get().navigate(
            PartnerDetailsFragmentDirections.partnerMap(selectedAddressIndex)
        )
    }

    override fun pushPartnerAddressList() {
        navController.get().navigate(
            PartnerDetailsFragmentDirections.partnerAddresses()
        )
    }

}
