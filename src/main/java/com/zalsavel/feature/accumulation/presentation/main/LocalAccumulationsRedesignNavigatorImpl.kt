/*
 * Routes navigation requests from the redesigned accumulation screen to other feature navigators,
 * or to this feature's NavController for the tariff, rename and older transactions destinations.
 * The NavController arrives through a toothpick Lazy and is fetched with get() only when one of
 * those local routes is taken. pushRequisitesScreen and pushTransferScreen first build extra
 * values, from the accumulation or from which id is present. pushTransactionsScreen picks its
 * target from a feature flag. The other methods forward their arguments, at most wrapped into one
 * argument object.
 */
package com.zalsavel.feature.accumulation.presentation.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.app.closeaccount.AccumulationClosingInfoArg
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.presentation.main.redesign.AccumulationRedesignFragmentDirections
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

import toothpick.Lazy

class LocalAccumulationsRedesignNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val rootNavigator: RootNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val requisitesNavigator: RequisitesNavigator,
    private val closeAccountNavigator: CloseAccountNavigator,
    private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
    private val statementNavigator: StatementNavigator,
    private val openAccumulationLoyaltyNavigator: AccumulationLoyaltyNavigator,
    private val transactionNavigator: TransactionNavigator,
    private val navController: Lazy<NavController>
) : LocalAccumulationRedesignNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushAboutProductScreen(productId: String) {
        // The product id travels as the tariff action's bankProductId argument. Navigation
        // resolves the action id from the current destination and throws if that destination
        // cannot reach it.
        navController.get().navigate(AccumulationRedesignFragmentDirections.accumulationTariff(productId))
    }

    override fun pushCloseAccumulationScreen(
        bankProductId: String,
        deptAmountAtClosing: Long,
        percentAtClosing: Double
    ) {
        // The debt amount and the closing percent travel together as one
        // AccumulationClosingInfoArg. Neither value is checked here.
        closeAccountNavigator.pushCloseAccumulationScreen(
            bankProductId,
            AccumulationClosingInfoArg(deptAmountAtClosing, percentAtClosing)
        )
    }

    override fun pushIncreaseAccumulationScreen(productId: String?) {
        openAccumulationLoyaltyNavigator.pushIncreaseRateScreen(productId)
    }

    override fun pushMoneyScreen() {
        // Unlike popToProductsScreen, this pushes the products screen rather than popping back to
        // it.
        rootNavigator.pushProductsScreen()
    }

    override fun pushProductPrivacySettingsScreen(bankProductId: String) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId)
    }

    override fun pushRenameScreen(productId: String) {
        navController.get().navigate(AccumulationRedesignFragmentDirections.accumulationRename(productId))
    }

    override fun pushRequisitesScreen(accumulation: Accumulation) {
        // The design is derived from the accumulation itself. Only its text colour, background
        // image and background colour are passed on to the requisites screen.
        val design = BankProductDesignFactory.getDesign(accumulation)
        requisitesNavigator.pushRequisitesRootScreen(
            id = accumulation.bankProductId,
            requisitesType = RequisitesType.ACCUMULATION,
            design = BankProductRequisitesDesign(
                textColor = design.textColor,
                backgroundImage = design.backgroundImage,
                backgroundColor = design.backgroundColor
            )
        )
    }

    override fun pushStatementScreen(
        bankProductId: String,
        productDesign: BankProductDesign?,
        productType: ProductType
    ) {
        statementNavigator.pushStatement(
            bankProductId = bankProductId,
            productDesign = productDesign,
            productType = productType
        )
    }

    override fun pushTransactionsScreen(productId: String) {
        // With the unitedHistory flipper point on, history opens through the shared transaction
        // navigator. Otherwise the feature's own transactions destination opens through the
        // NavController.
        if (flipperPointIsEnabled(Features.unitedHistory)) {
            transactionNavigator.pushHistoryScreen(productId)
        } else {
            navController.get().navigate(
                AccumulationRedesignFragmentDirections.accumulationTransactions(productId)
            )
        }
    }

    override fun pushTransferScreen(sourceId: String?, destinationId: String?) {
        // A non-null source id means money leaves the given product, so the screen is titled as a
        // payment. A null source id means a refill. For example, pushTransferScreen("a1", null)
        // uses accumulation_pay, while pushTransferScreen(null, "a1") uses accumulation_refill.
        val titleResId = if (sourceId != null) {
            R.string.accumulation_pay
        } else {
            R.string.accumulation_refill
        }
        // Both events share the same source location and differ only in the button name. The same
        // null check that picks the title picks the button name, so "withdraw" always goes with
        // the pay title and "replenish_account" with the refill title.
        val analyticsEvent = if (sourceId != null) {
            InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "my_products_account_demand",
                buttonSourceName = "withdraw"
            )
        } else {
            InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "my_products_account_demand",
                buttonSourceName = "replenish_account"
            )
        }
        // The title is resolved to text through the activity before the call. The result screen is
        // told to go back to products once the operation ends.
        internalTransferNavigator.pushNew(
            operationName = activity.getString(titleResId),
            sourceId = sourceId,
            destinationId = destinationId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = analyticsEvent
        )
    }
}
