/*
 * Declares the navigation actions the deposit details screen can trigger: product info, closing
 * the deposit, privacy settings, requisites and statement. Callers depend on this interface, and
 * LocalDepositDetailsNavigatorImpl supplies the routing.
 */
package com.zalsavel.feature.depositdetails.presentation

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

interface LocalDepositDetailsNavigator {
    fun pushAboutProductScreen(bankProductId: String)
    fun pushCloseDepositScreen(deposit: BaseDeposit, analyticsTag: String, isMultiDeposit: Boolean)
    fun pushProductPrivacySettingsScreen(bankProductId: String)
    fun pushRequisitesScreen(deposit: BaseDeposit)
    fun pushStatementScreen(
        bankProductId: String,
        productDesign: BankProductDesign?,
        productType: ProductType
    )
}
