/*
 * Goes back through a lazily resolved NavController, which is fetched only when pop is called and
 * then navigates up.
 */
package com.zalsavel.feature.countryselection.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCountrySelectionNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : LocalCountrySelectionNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
