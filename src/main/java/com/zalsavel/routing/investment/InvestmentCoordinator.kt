/*
 * Maps investment navigation requests onto four graphs, resolving the NavController lazily on each
 * call and bundling Safe Args where a screen needs input. The two product-detail routes launch
 * single top, while the showcase and consultation routes push without options.
 */
package com.zalsavel.routing.investment

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.feature.investment.consultation.presentation.InvestmentConsultationFragmentArgs
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentFragmentArgs
import com.zalsavel.feature.investment.details.presentation.InvestmentFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class InvestmentCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : InvestmentNavigator {

    override fun pushInvestmentScreen() {
        val navController = navControllerLazy.get()
        // This graph id comes from the feature module's R class, unlike the other routes here,
        // which use the routing module's R.
        navController.navigate(com.zalsavel.feature.R.id.investment_showcase_graph)
    }

    override fun pushDetailsScreen(productId: String) {
        val navController = navControllerLazy.get()
        navController.navigate(
            R.id.investment_graph,
            InvestmentFragmentArgs(productId).toBundle(),
            navOptions {
                // With single top, a repeat navigation while this destination is already on top of
                // the back stack reuses it instead of stacking a duplicate detail screen.
                launchSingleTop = true
            }
        )
    }

    override fun pushInsuranceDetailsScreen(productId: String) {
        val navController = navControllerLazy.get()
        navController.navigate(
            R.id.insurance_investment_graph,
            InsuranceInvestmentFragmentArgs(productId).toBundle(),
            navOptions {
                launchSingleTop = true
            }
        )
    }

    /**
     * Only the product name reaches the consultation screen; no product id is passed.
     */
    override fun pushConsultationScreen(productName: String) {
        val navController = navControllerLazy.get()
        navController.navigate(
            R.id.investment_consultation_graph,
            InvestmentConsultationFragmentArgs(productName).toBundle()
        )
    }
}
