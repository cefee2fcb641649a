/*
 * Routes the widget's navigation requests to shared navigators. Opening an account goes to
 * AccountNavigator. Refill and withdraw both start an internal transfer, with a title read from
 * string resources and PRODUCTS back navigation.
 */
package com.zalsavel.feature.accountslist.presentation

import android.app.Activity
import com.zalsavel.app.account.AccountNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.accountslist.R
import javax.inject.Inject

internal class LocalAccountsWidgetNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val accountNavigator: AccountNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
) : LocalAccountsWidgetNavigator {

    override fun pushAccountScreen(bankProductId: String) =
        accountNavigator.pushAccountScreen(bankProductId)

    /**
     * Refill passes the account as destinationId, so the transfer moves money into it; reading the
     * title string needs the injected Activity.
     */
    override fun pushAccountRefillScreen(bankProductId: String) =
        internalTransferNavigator.pushNew(
            activity.getString(R.string.account_refill),
            destinationId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )

    /**
     * Withdraw mirrors refill but passes the account as sourceId, so the transfer draws from it.
     */
    override fun pushAccountWithdrawScreen(bankProductId: String) =
        internalTransferNavigator.pushNew(
            activity.getString(R.string.account_pay),
            sourceId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
}
