/*
 * Implements pop by navigating up. The NavController is fetched through Lazy only when pop runs,
 * not at injection.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalInsuranceInfoNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalInsuranceInfoNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
