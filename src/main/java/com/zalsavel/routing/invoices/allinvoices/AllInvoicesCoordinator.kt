/*
 * Opens the all-invoices graph and hands over the caller's MoneyOperationResultBackNavigation as
 * the only fragment argument.
 */
package com.zalsavel.routing.invoices.allinvoices

import androidx.navigation.NavController
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class AllInvoicesCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : AllInvoicesNavigator {

    override fun pushInvoicesScreen(backNavigation: MoneyOperationResultBackNavigation) {
        // Unlike the single-top routes elsewhere, this navigation passes no nav options.
        navControllerLazy.get().navigate(
            R.id.all_invoices_graph,
            AllInvoicesFragmentArgs(
                backNavigation = backNavigation
            ).toBundle()
        )
    }
}
