/*
 * Adds an activity shortcut that builds the repayment-accounts sheet from the given products and
 * click handler and shows it through the support fragment manager.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import androidx.fragment.app.FragmentActivity

import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState

fun FragmentActivity.showAddRepaymentAccountsDialog(
    onClickListener: (String) -> Unit,
    products: List<ProductSelectViewState>,
) {
    AddRepaymentAccountsBottomSheetDialog(
        accounts = products,
        onItemClickListener = onClickListener
    ).show(
        supportFragmentManager,
        "dialog_add_accounts"
    )
}
