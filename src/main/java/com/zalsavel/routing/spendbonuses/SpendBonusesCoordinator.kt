/*
 * Opens the spend-bonuses graph for one bank product and card, handing both ids to the destination
 * through its generated arguments bundle.
 */
package com.zalsavel.routing.spendbonuses

import androidx.navigation.NavController
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class SpendBonusesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : SpendBonusesNavigator {
    override fun pushSpendBonusesScreen(bankProductId: String, cardId: String) {
        // Arguments are passed by position, so swapping the two String ids would still compile but
        // mix them up.
        val args = SpendBonusesFragmentArgs(bankProductId, cardId).toBundle()
        navController.get().navigate(
            /* resId */ R.id.spendbonuses_graph,
            /* args */ args
        )
    }
}
