/*
 * Routes the loyalty feature's navigation requests to a NavController. Each method gets the
 * controller through the injected Lazy when it is called. It then pops the back stack, follows a
 * generated direction from the loyalty, guide or condition-details screen, or enters the loyalty
 * graph with bundled arguments. The methods share no state other than that controller.
 */
package com.zalsavel.routing.loyaltyexecution

import androidx.navigation.NavController
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator
import com.zalsavel.app.navigateSafe
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsBottomSheetDialogDirections
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentDirections
import com.zalsavel.feature.loyalty.presentation.LoyaltyGuideFragmentDirections
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class LoyaltyExecutionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : LoyaltyExecutionNavigator {

    /**
     * Pops only the top back-stack entry, so it lands on the loyalty screen only when that screen
     * sits directly below the current one.
     */
    override fun popToLoyaltyScreen() {
        navController.get().popBackStack()
    }

    /**
     * The condition id is passed as the direction's index argument. This method and the rules
     * screen use navigateSafe, while the guide and month screens call plain navigate.
     */
    override fun pushIndicatorDetails(conditionId: Int) {
        navController.get().navigateSafe(
            LoyaltyFragmentDirections.details(
                index = conditionId
            )
        )
    }

    override fun pushLoyaltyGuideScreen() {
        navController.get().navigate(LoyaltyFragmentDirections.loyaltyGuide())
    }

    /**
     * The title and rule text travel as string arguments of the direction that starts from the
     * guide screen.
     */
    override fun pushLoyaltyRulesScreen(title: String, rule: String) {
        navController.get().navigateSafe(
            LoyaltyGuideFragmentDirections.rule(
                title = title,
                rule = rule
            )
        )
    }

    /**
     * Enters the loyalty graph by its id rather than through a generated direction, so the
     * arguments bundle is built by hand from LoyaltyFragmentArgs and delivered with the graph.
     */
    override fun pushLoyaltyScreen(bankProductId: String, cardId: String, departureScreen: LoyaltyDepartureScreen) {
        navController.get().navigate(
            R.id.loyalty_graph,
            LoyaltyFragmentArgs(bankProductId, cardId, departureScreen).toBundle()
        )
    }

    override fun pushMonthExecutionScreen(
        year: Int,
        month: Int,
        successDays: List<Int>,
        failedDays: List<Int>,
        statusFailed: Boolean
    ) {
        // The day lists are copied to IntArray because the direction takes int arrays. For
        // example, successDays listOf(1, 2) becomes intArrayOf(1, 2), and an empty list becomes an
        // empty array.
        navController.get().navigate(
            ConditionDetailsBottomSheetDialogDirections.monthExecution(
                year = year,
                month = month,
                successDays = successDays.toIntArray(),
                failedDays = failedDays.toIntArray(),
                statusFailed = statusFailed
            )
        )
    }
}
