/*
 * Declares the exits from account details; each call opens one destination, named by a product id
 * or a whole account, except the main screen, which takes nothing.
 */
package com.zalsavel.feature.account.presentation.details

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

interface LocalAccountDetailsNavigator {

    fun pushCloseCurrentAccountScreen(bankProductId: String)

    fun pushProductPrivacySettingsScreen(bankProductId: String)

    fun pushAboutProductScreen(account: Account)

    fun pushRequisitesScreen(account: Account)

    /**
     * productDesign may be null; the implementation passes it, like the other two arguments,
     * through unchanged.
     */
    fun pushStatementScreen(
            bankProductId: String,
            productDesign: BankProductDesign?,
            productType: ProductType
    )

    fun pushMainScreen()
}
