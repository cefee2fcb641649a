/*
 * Opens the repayment accounts navigation graph, handing the caller's params to it as a bundle
 * built by the generated fragment args class.
 */
package com.zalsavel.routing.creditrepaymentaccounts

import androidx.navigation.NavController
import com.zalsavel.app.creditrepaymentaccounts.CreditRepaymentAccountsNavigator
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams
import com.zalsavel.feature.credit.repaymentaccounts.presentation.RepaymentAccountsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CreditRepaymentAccountsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreditRepaymentAccountsNavigator {

    override fun pushCreditRepaymentAccountsScreen(params: CreditRepaymentAccountsParams) {
        // The controller is taken from the Lazy at call time, not at injection, so it only has to
        // exist once a screen is pushed.
        navController.get().navigate(
            R.id.repayment_accounts_graph,
            RepaymentAccountsFragmentArgs(params = params).toBundle()
        )
    }
}
