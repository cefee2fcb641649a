/*
 * Carries out the list screen's navigation on a NavController: it goes up for back and pushes the
 * details destination with the chosen code.
 */
package com.zalsavel.feature.travelprivileges.presentation

import androidx.navigation.NavController
import com.zalsavel.app.navigateSafe
import javax.inject.Inject
import toothpick.Lazy

internal class LocalTravelPrivilegesNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalTravelPrivilegesNavigator {

    override fun navigateBack() {
        // The Lazy wrapper defers resolving the NavController until the first navigation call.
        navController.get().navigateUp()
    }

    override fun pushTravelPrivilegesDetailsScreen(travelPrivilegesCode: String) {
        navController.get().navigateSafe(
            TravelPrivilegesFragmentDirections.details(
                travelPrivilegesCode
            )
        )
    }
}
