/*
 * Implements the address autocomplete navigator. It opens the ATMs-and-offices destination with
 * only offices shown and the bottom navigation hidden.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalCardOrderAddressAutoCompleteCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardOrderAddressAutoCompleteNavigator {

    override fun pushSelectOfficeScreen() {
        // The NavController is wrapped in a Toothpick Lazy, so it is resolved here, on the first
        // navigation, not when this coordinator is constructed.
        navController.get().navigate(
            R.id.atms_and_offices,
            AtmsAndOfficesRootFragmentArgs(
                showOnlyOffices = true,
                showBottomNavigation = false
            ).toBundle()
        )
    }
}
