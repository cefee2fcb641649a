/*
 * Opens the card insurance detail graph for an insurance code, optionally with a card to
 * preselect; both values travel in the fragment's argument bundle.
 */
package com.zalsavel.routing.insurance.details

import androidx.navigation.NavController
import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator
import com.zalsavel.feature.insurance.details.presentation.CardInsuranceDetailFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class InsuranceDetailsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : InsuranceDetailsNavigator {

    override fun pushInsuranceDetailsScreen(code: String, preselectCardId: String?) {
        // A null preselectCardId is passed into the Args as is.
        val args = CardInsuranceDetailFragmentArgs(code, preselectCardId).toBundle()
        navController.get().navigate(R.id.insurance_details_graph, args)
    }

}
