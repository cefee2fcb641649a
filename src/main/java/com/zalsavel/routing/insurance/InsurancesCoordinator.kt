/*
 * Opens the insurance list graph itself, but hands detail requests to the injected
 * InsuranceDetailsNavigator instead of navigating directly.
 */
package com.zalsavel.routing.insurance

import androidx.navigation.NavController
import com.zalsavel.app.insurance.InsurancesNavigator
import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class InsurancesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val insuranceDetailsNavigator: InsuranceDetailsNavigator,
) : InsurancesNavigator {

    override fun pushInsuranceDetailsScreen(code: String) {
        // Only the code is forwarded, so preselectCardId takes the default value declared on the
        // InsuranceDetailsNavigator interface.
        insuranceDetailsNavigator.pushInsuranceDetailsScreen(code)
    }

    override fun pushInsurancesScreen() {
        navController.get().navigate(R.id.insurance_graph)
    }

}
