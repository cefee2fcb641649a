/*
 * Sends the multi-deposit screen's navigation requests to the shared transfer, deposit details and
 * operation details navigators, or pops the back stack. Refill and withdraw both open a new
 * internal transfer that returns to products. They differ in the localized title, whether the
 * deposit is the destination or the source, and the analytics button name. Exchange goes through
 * the refill flow, preset with the deposit's currency.
 */
package com.zalsavel.feature.multideposit.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.deposit.DepositDetailsNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.multideposit.R
import javax.inject.Inject
import toothpick.Lazy

internal class LocalMultiDepositNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val navController: Lazy<NavController>,
    private val depositDetailsNavigator: DepositDetailsNavigator
) : LocalMultiDepositNavigator {
    override fun pushRefillScreen(selectedDepositContractNum: String) {
        // The selected deposit is the destination here, so money moves into it; withdraw below
        // passes it as the source instead.
        internalTransferNavigator.pushNew(
            operationName = activity.getString(R.string.deposit_refill_title),
            destinationId = selectedDepositContractNum,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "my_products_deposit",
                buttonSourceName = "replenish_deposit"
            )
        )
    }

    override fun pushWithdrawScreen(sourceId: String) {
        internalTransferNavigator.pushNew(
            operationName = activity.getString(R.string.deposit_withdraw_title),
            sourceId = sourceId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "my_products_deposit",
                buttonSourceName = "withdraw"
            )
        )
    }

    override fun pushExchangeScreen(sourceId: String, currency: Money.Currency) {
        // Unlike refill and withdraw, this sets no back navigation and no analytics event. It
        // starts from a zero amount in the deposit's currency code and uses the internal transfer
        // title.
        internalTransferNavigator.pushRefill(
            operationName = activity.getString(R.string.transfers_internal_transfer_screen_title),
            sourceId = sourceId,
            amount = 0,
            currencyCode = currency.code
        )
    }

    override fun pushUsefulDetailsScreen(bankProductId: String) {
        // The product is always flagged as a multi-deposit.
        depositDetailsNavigator.pushDepositDetailsScreen(
            productId = bankProductId,
            isMultiDeposit = true
        )
    }

    override fun pushOperationDetailsScreen(operationId: String, productId: String) {
        productOperationDetailsNavigator.push(operationId, productId)
    }

    override fun pop() {
        navController.get().popBackStack()
    }
}
