/*
 * Routes account details navigation requests either to the local navigation graph or to other
 * feature navigators. Only the about-product request goes through the NavController, using a
 * generated direction that carries the account's bank product id. Every other request is forwarded
 * to its own navigator, and requisites first converts the account's design into a requisites
 * design. No state is kept beyond the injected collaborators.
 */
package com.zalsavel.feature.account.presentation.details

import androidx.navigation.NavController
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import toothpick.Lazy

class LocalAccountDetailsNavigatorImpl
/**
 * The NavController is wrapped in toothpick Lazy, so it is resolved on the first get() call in
 * pushAboutProductScreen rather than when this class is injected.
 */
@Inject constructor(
        private val rootNavigator: RootNavigator,

        private val requisitesNavigator: RequisitesNavigator,
        private val closeAccountNavigator: CloseAccountNavigator,
        private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
        private val statementNavigator: StatementNavigator,

        private val navController: Lazy<NavController>

) : LocalAccountDetailsNavigator {

    // Only bankProductId is taken from the account; the destination is the accountTariff action
    // from the details fragment's generated directions.
    override fun pushAboutProductScreen(account: Account) {
        navController.get().navigate(
                AccountDetailsFragmentDirections.accountTariff(bankProductId = account.bankProductId)
        )
    }

    override fun pushCloseCurrentAccountScreen(bankProductId: String) {
        closeAccountNavigator.pushCloseCurrentAccountScreen(bankProductId = bankProductId)
    }

    // The main screen here is the products screen opened by the root navigator.
    override fun pushMainScreen() {
        rootNavigator.pushProductsScreen()
    }

    override fun pushProductPrivacySettingsScreen(bankProductId: String) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(
                bankProductId = bankProductId
        )
    }

    // BankProductDesignFactory derives the design from the account itself, and only its text
    // colour, background image and background colour are copied into the requisites design.
    override fun pushRequisitesScreen(account: Account) {
        requisitesNavigator.pushRequisitesRootScreen(
                id = account.bankProductId,
                requisitesType = RequisitesType.ACCOUNT,
                design = BankProductDesignFactory
                        .getDesign(account)
                        .let { design ->
                            BankProductRequisitesDesign(
                                    textColor = design.textColor,
                                    backgroundImage = design.backgroundImage,
                                    backgroundColor = design.backgroundColor
                            )
                        }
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
}
