/*
 * Routes each metal account navigation request either to a feature-specific navigator or, for
 * rename and tariff, to the local NavController. Most methods forward their arguments unchanged.
 * Requisites first derive a card design from the account, and buy and sell add a shared title and
 * a products back-navigation target. The NavController is injected as Lazy, so it is resolved on
 * each rename or tariff push rather than at injection. Beyond the injected collaborators, the
 * class keeps no state of its own.
 */
package com.zalsavel.feature.metalaccount.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.metal.MetalOperationsNavigator
import com.zalsavel.app.metalaccount.MetalFinalNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import toothpick.Lazy

/**
 * Built by injection; activity is used only to read the string resource for the buy and sell
 * titles.
 */
internal class LocalMetalAccountNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val metalOperationsNavigator: MetalOperationsNavigator,
    private val requisitesNavigator: RequisitesNavigator,
    private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
    private val transactionNavigator: TransactionNavigator,
    private val metalFinalNavigator: MetalFinalNavigator
) : LocalMetalAccountNavigator {

    /**
     * Goes back to the products list through the root navigator.
     */
    override fun popToProductScreen() {
        rootNavigator.popToProductsScreen()
    }

    /**
     * Opens the root products screen; the return merely passes through Unit.
     */
    override fun pushMoneyScreen() {
        return rootNavigator.pushProductsScreen()
    }

    override fun pushMetalTransactionsScreen(bankProductId: String) {
        transactionNavigator.pushHistoryScreen(
            bankProductId = bankProductId
        )
    }

    override fun pushOperationDetails(
        operationId: String,
        productId: String
    ) {
        productOperationDetailsNavigator.push(
            operationId,
            productId
        )
    }

    override fun pushRequisitesScreen(metalAccount: MetalAccount) {
        // BankProductDesignFactory supplies the text color, background color and background image
        // that the requisites screen reuses.
        val design = BankProductDesignFactory.getDesign(metalAccount)
        // RequisitesType.METAL_ACCOUNT tells the requisites screen to treat the id as a metal
        // account's bankProductId.
        return requisitesNavigator.pushRequisitesRootScreen(
            id = metalAccount.bankProductId,
            requisitesType = RequisitesType.METAL_ACCOUNT,
            design = BankProductRequisitesDesign(
                textColor = design.textColor,
                backgroundColor = design.backgroundColor,
                backgroundImage = design.backgroundImage
            )
        )
    }

    override fun pushRenameScreen(bankProductId: String) {
        // get() resolves the controller at call time; the generated MetalAccountFragmentDirections
        // action carries the product id as its argument.
        navController.get().navigate(
            MetalAccountFragmentDirections.metalRenameScreen(
                bankProductId
            )
        )
    }

    override fun pushAboutProductScreen(metalAccount: MetalAccount) {
        // Only bankProductId goes to the tariff screen; the rest of the account is not passed.
        navController.get().navigate(
            MetalAccountFragmentDirections.metalAccountTariffScreen(
                bankProductId = metalAccount.bankProductId
            )
        )
    }

    override fun pushSellScreen(metalId: String?) {
        // pushSell takes the metal id in the second position and null in the third, while pushBuy
        // swaps them. Both use the legacy_metal_operations title and PRODUCTS, so the operation
        // result returns to the products screen.
        metalOperationsNavigator.pushSell(
            activity.getString(R.string.legacy_metal_operations),
            metalId,
            null,
            MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushBuyScreen(metalId: String?) {
        metalOperationsNavigator.pushBuy(
            activity.getString(R.string.legacy_metal_operations),
            null,
            metalId,
            MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushToFinalScreen(
        titleText: String?, bottomText: String?, errorText: String?,
        metalAmountText: String?,
        payAmountText: String?
    ) {
        // Forwards all five texts in the same order, nulls included, so the final screen decides
        // which to show.
        return metalFinalNavigator.pushToFinalScreen(titleText, bottomText, errorText, metalAmountText, payAmountText)
    }

    override fun pushProductPrivacySettingsScreen(
        bankProductId: String,
        productType: ProductType,
        isAmountVisible: Boolean,
        isHidden: Boolean
    ) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId = bankProductId)
    }
}
