/*
 * Carries out deposit screen navigation by delegating to shared feature navigators and the Jetpack
 * NavController. Refill and withdraw both open the internal transfer flow. They differ in whether
 * the deposit's sourceId is passed as the destination or the source, and both pass PRODUCTS as the
 * back navigation.
 */
package com.zalsavel.feature.deposit.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.deposit.DepositDetailsNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.feature.deposit.R
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import javax.inject.Inject
import toothpick.Lazy

internal class LocalDepositNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val depositsEventSender: DepositsEventSender,
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val depositDetailsNavigator: DepositDetailsNavigator,
    private val navController: Lazy<NavController>
) : LocalDepositNavigator {

    override fun pop() {
        // The NavController is obtained through Lazy when this call runs, not when the navigator
        // is constructed.
        navController.get().popBackStack()
    }

    override fun pushRefillScreen(deposit: Deposit, analyticsTag: String) {
        // The click is reported with the caller's tag before navigation starts, and the withdraw
        // action sends no matching event here.
        depositsEventSender.onDepositRefillClick(analyticsTag)
        val title = activity.getString(R.string.deposit_refill_title)
        // Passing the deposit as the destination means money flows into it, and the title comes
        // from a string resource so it follows the app's locale.
        internalTransferNavigator.pushNew(
            operationName = title,
            destinationId = deposit.sourceId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent("my_products_deposit", "replenish_deposit")
        )
    }

    override fun pushWithdrawScreen(deposit: Deposit) {
        val title = activity.getString(R.string.deposit_withdraw_title)
        // Here the deposit is the source, so money is taken out of it.
        internalTransferNavigator.pushNew(
            operationName = title,
            sourceId = deposit.sourceId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent("my_products_deposit", "withdraw")
        )
    }

    override fun pushUsefulDetailsScreen(deposit: Deposit) {
        depositDetailsNavigator.pushDepositDetailsScreen(deposit.bankProductId, false)
    }

    override fun pushOperationDetailsScreen(operationId: String, productId: String) {
        productOperationDetailsNavigator.push(operationId, productId)
    }
}
