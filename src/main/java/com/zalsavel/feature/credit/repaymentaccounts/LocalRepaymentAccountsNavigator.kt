/*
 * Navigation contract for the repayment-accounts screen: going back, opening the card showcase,
 * and showing the account-picker and confirmation dialogs.
 */
package com.zalsavel.feature.credit.repaymentaccounts

import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState

interface LocalRepaymentAccountsNavigator {

    fun navigateBack()

    fun pushCardShowcaseScreen()

    fun showAddRepaymentAccountDialog(products: List<ProductSelectViewState>, listener: (accNum: String) -> Unit)

    fun showConfirmationDialog(onPositive: () -> Unit)
}
