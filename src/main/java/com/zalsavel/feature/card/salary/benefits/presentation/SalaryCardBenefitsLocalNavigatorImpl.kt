/*
 * Implements the navigator by passing the generated action to a NavController that Toothpick
 * supplies lazily.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class SalaryCardBenefitsLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : SalaryCardBenefitsLocalNavigator {
    override fun pushSalaryCardFormScreen(accountCardNumber: String) {
        // get() resolves the controller only when navigation happens, not when the class is
        // injected.
        navController.get().navigate(
            SalaryCardBenefitsFragmentDirections.actionSalaryCardBenefitsFragmentToSalaryCardFormFragment(
                accountCardNumber,
            ),
        )
    }
}
