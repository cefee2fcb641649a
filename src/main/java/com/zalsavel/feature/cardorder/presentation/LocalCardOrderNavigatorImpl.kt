/*
 * Implements card order navigation: region selection is handed to RegionSelectionNavigator, and
 * the form data goes to the check screen through a generated navigation action.
 */
package com.zalsavel.feature.cardorder.presentation

import androidx.navigation.NavController
import com.zalsavel.app.regionSelection.RegionSelectionNavigator
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is injected through toothpick's Lazy, so it is first resolved on the first
 * get() call, not when this navigator is built.
 */
internal class LocalCardOrderNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val regionSelectionNavigator: RegionSelectionNavigator
) : LocalCardOrderNavigator {

    override fun pushSelectRegionScreen(isAuthZone: Boolean) {
        regionSelectionNavigator.pushRegionSelectionScreen(isAuthZone)
    }

    override fun pushCardOrderCheckScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        surname: String,
        name: String,
        phone: String,
        email: String,
        regionTitle: String
    ) {
        // The eight strings are passed in parameter order, so swapping two arguments here would
        // still compile but send wrong data.
        navController.get().navigate(
            CardOrderFragmentDirections.cardOrderCheck(
                cardName,
                paymentSystemCode,
                tariffCode,
                surname,
                name,
                phone,
                email,
                regionTitle
            )
        )
    }
}
