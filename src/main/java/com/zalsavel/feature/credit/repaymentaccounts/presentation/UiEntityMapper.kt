/*
 * Converts a possibly null bank product into the view state for one repayment account row.
 * Accounts and cards become a Default row with a masked number and a formatted balance. Null or
 * any other product type becomes an Error row, whose texts come from string resources through the
 * ResourceReader.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.feature.credit.repaymentaccounts.R
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader

/**
 * Keeps a star plus the last four characters, so "1234567890" gives "*7890". An input shorter than
 * four characters makes substring throw.
 */
private fun maskAccountNumber(accountNumber: String) =
    "*" + accountNumber.substring(accountNumber.length - 4)

fun BankProduct?.toProductSelectUiEntity(resourceReader: ResourceReader) =
    when (this) {
        // A missing product is shown as the error row, the same as the unknown types in the else
        // branch.
        null -> {
            ProductSelectViewState(
                style = ProductSelectViewState.Style.Error(
                    title = resourceReader.getString(R.string.repayment_accounts_item_error_title),
                    message = resourceReader.getString(R.string.repayment_accounts_item_error_message)
                )
            )
        }
        is Account -> {
            // The Account and Card branches build identical states, but each relies on its own
            // smart cast to read accountNumber, title, money and iconResId from that type.
            ProductSelectViewState(
                accountNumber = accountNumber,
                title = title,
                suffix = maskAccountNumber(accountNumber),
                money = MoneyUtils.longMoneyToString(money.amount, money.currency.char),
                productIconResId = iconResId,
                style = ProductSelectViewState.Style.Default
            )
        }
        is Card -> {
            ProductSelectViewState(
                accountNumber = accountNumber,
                title = title,
                suffix = maskAccountNumber(accountNumber),
                money = MoneyUtils.longMoneyToString(money.amount, money.currency.char),
                productIconResId = iconResId,
                style = ProductSelectViewState.Style.Default
            )
        }
        else -> {
            ProductSelectViewState(
                style = ProductSelectViewState.Style.Error(
                    title = resourceReader.getString(R.string.repayment_accounts_item_error_title),
                    message = resourceReader.getString(R.string.repayment_accounts_item_error_message)
                )
            )
        }
    }
