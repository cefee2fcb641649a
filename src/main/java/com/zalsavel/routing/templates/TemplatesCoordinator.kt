/*
 * Opens the templates list graph, deriving both its back-navigation argument and how far the back
 * stack is popped from the caller's optional back-navigation value.
 */
package com.zalsavel.routing.templates

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.feature.templates.list.presentation.TemplatesFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class TemplatesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : TemplatesNavigator {
    override fun push(resultBackNavigation: MoneyOperationResultBackNavigation?) {
        // A null value is recorded as PAYMENTS in the arguments.
        val args = TemplatesFragmentArgs(
            backNavigation = resultBackNavigation
                ?: MoneyOperationResultBackNavigation.PAYMENTS
        ).toBundle()

        // Null means no navOptions, so the graph is just pushed; PRODUCTS pops back to
        // productsFragment; any other value pops to moneyOperationsFragment. So an explicit
        // PAYMENTS pops to moneyOperationsFragment, while null also becomes PAYMENTS but pops
        // nothing.
        val navOptions = if (resultBackNavigation == null) {
            null
        } else if (resultBackNavigation == MoneyOperationResultBackNavigation.PRODUCTS) {
            navOptions {
                popUpTo = R.id.productsFragment
            }
        } else {
            navOptions {
                popUpTo = R.id.moneyOperationsFragment
            }
        }

        navController.get().navigate(
            /* resId */ R.id.templates_graph,
            /* args */ args,
            /* navOptions */ navOptions
        )
    }
}
