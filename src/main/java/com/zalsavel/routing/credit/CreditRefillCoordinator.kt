/*
 * Starts the credit refill flow. It copies the refill parameters into generated fragment args and
 * navigates to the refill graph through a NavController that is resolved through Lazy when the
 * call is made.
 */
package com.zalsavel.routing.credit

import android.app.Activity
import androidx.navigation.NavController
import com.zalsavel.app.credit.CreditRefillNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CreditRefillCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreditRefillNavigator {

    override fun pushRefill(
        activity: Activity,
        accountNumber: String,
        operationName: String,
        sourceId: String?,
        destinationId: String,
        amount: Long?,
        currencyCode: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // Arguments are positional; amount ?: 0 turns a null amount into 0, so a call with amount
        // = null reaches the screen as 0L.
        val args = CreditRefillFragmentArgs(
            accountNumber,
            operationName,
            sourceId,
            destinationId,
            amount ?: 0,
            currencyCode,
            backNavigation
        )
        // The args are converted to a Bundle just before navigating.
        navController.get().navigate(R.id.credit_refill_graph, args.toBundle())
    }
}
