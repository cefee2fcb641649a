/*
 * Navigation actions for the redesigned accumulation screen, from transactions, transfers and
 * top-up to product info, renaming, closing, statements, requisites and privacy settings. Most
 * take a product id, while requisites takes the whole Accumulation.
 */
package com.zalsavel.feature.accumulation.presentation.main

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

interface LocalAccumulationRedesignNavigator {
    fun pushTransactionsScreen(productId: String)
    fun pushTransferScreen(sourceId: String? = null, destinationId: String? = null)
    /**
     * Unlike the other product screens, the product id here may be null.
     */
    fun pushIncreaseAccumulationScreen(productId: String?)
    fun pushMoneyScreen()
    fun popToProductsScreen()
    fun pushAboutProductScreen(productId: String)
    fun pushRenameScreen(productId: String)
    /**
     * Receives the amount and percent as the caller has them at closing time; nothing here
     * converts them.
     */
    fun pushCloseAccumulationScreen(
        bankProductId: String,
        deptAmountAtClosing: Long,
        percentAtClosing: Double
    )
    fun pushStatementScreen(
        bankProductId: String,
        productDesign: BankProductDesign?,
        productType: ProductType
    )
    fun pushRequisitesScreen(accumulation: Accumulation)
    fun pushProductPrivacySettingsScreen(bankProductId: String)
}
