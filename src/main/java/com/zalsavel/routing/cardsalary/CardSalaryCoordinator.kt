/*
 * Opens the salary card benefits flow by navigating to its graph with an optional card id.
 */
package com.zalsavel.routing.cardsalary

import androidx.navigation.NavController

import com.zalsavel.app.cardsalary.CardSalaryNavigator
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardSalaryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardSalaryNavigator {

    /**
     * A null cardId goes straight into the generated bundle. Default nav options apply.
     */
    override fun pushSalaryCardBenefitsScreen(cardId: String?) =
        navController.get().navigate(
            R.id.card_salary_graph,
            SalaryCardBenefitsFragmentArgs(cardId).toBundle()
        )
}
