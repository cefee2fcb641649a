/*
 * Routes deposit details actions to a local NavController destination or to other features'
 * navigators. Closing a deposit also sends an analytics event. Dependencies arrive by constructor
 * injection. The NavController sits behind a toothpick Lazy, so it is fetched only when a local
 * navigation happens.
 */
package com.zalsavel.feature.depositdetails.presentation

import androidx.navigation.NavController
import com.zalsavel.app.deposit.CloseDepositNavigator
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsFragmentDirections
import com.zalsavel.legacy.app.analytics.deposits.DepositType
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import toothpick.Lazy

class LocalDepositDetailsNavigatorImpl @Inject constructor(
    private val depositsEventSender: DepositsEventSender,
    private val requisitesNavigator: RequisitesNavigator,
    private val closeDepositNavigator: CloseDepositNavigator,
    private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
    private val statementNavigator: StatementNavigator,
    private val navController: Lazy<NavController>
) : LocalDepositDetailsNavigator {

    override fun pushAboutProductScreen(bankProductId: String) {
        // Only the about-product route stays inside this feature's graph, through the generated
        // depositTariff action with the product id as its argument.
        navController.get().navigate(DepositDetailsFragmentDirections.depositTariff(bankProductId))
    }

    override fun pushCloseDepositScreen(
        deposit: BaseDeposit,
        analyticsTag: String,
        isMultiDeposit: Boolean
    ) {
        // The view event is sent before the navigation call. Multi-deposit is checked first, so a
        // multi-deposit held in roubles still reports MULTICURRENCY.
        depositsEventSender.onCloseDepositScreenView(
            analyticsTag,
            when {
                isMultiDeposit -> DepositType.MULTICURRENCY
                // Currencies are compared by name, so any deposit whose currency name equals RUR's
                // counts as ROUBLE, and every other single-currency deposit is CURRENCY.
                deposit.currency.name == Currency.RUR.name -> DepositType.ROUBLE
                else -> DepositType.CURRENCY
            },
            deposit.title
        )
        // The close screen receives only the bank product id, not the whole deposit.
        closeDepositNavigator.pushCloseDepositScreen(deposit.bankProductId)
    }

    override fun pushProductPrivacySettingsScreen(bankProductId: String) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId)
    }

    override fun pushRequisitesScreen(deposit: BaseDeposit) {
        // The requisites screen takes the contract number rather than the product id, plus only
        // the text color, background color and background image of the deposit's design.
        val designProduct = BankProductDesignFactory.getDesign(deposit)
        requisitesNavigator.pushRequisitesRootScreen(
            deposit.contractNum,
            RequisitesType.DEPOSIT,
            BankProductRequisitesDesign(
                designProduct.textColor,
                designProduct.backgroundColor,
                designProduct.backgroundImage
            )
        )
    }

    override fun pushStatementScreen(
        bankProductId: String,
        productDesign: BankProductDesign?,
        productType: ProductType
    ) {
        return statementNavigator.pushStatement(bankProductId, productDesign, productType)
    }
}
