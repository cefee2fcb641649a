/*
 * Builds the full bank-product header view for an account, filling it with the text colors and
 * subtitle icon from the design and with the account's title, balance, subtitle and visibility
 * flags. A refill or withdraw button is added only when its callback is supplied and the account
 * permits that action. Missing buttons are dropped by listOfNotNull, so the header shows zero, one
 * or two buttons, always with refill before withdraw.
 */
package com.zalsavel.feature.account.presentation.view

import android.content.Context
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.account.R
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.amountVisible
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.uicomponent.feature.bankproduct.FullBankProductHeaderView

/**
 * Returns null when the callback is absent or refill isn't available, so the caller simply omits
 * the button.
 */
private fun createRefillButton(context: Context, account: Account, onBuy: (() -> Unit)?): BankProductButton? {
    return if (onBuy != null && account.isRefillAvailable)
        BankProductButton(context.getString(R.string.account_button_refill), onBuy)
    else null
}

private fun createWithdrawButton(context: Context, account: Account, onSell: (() -> Unit)?): BankProductButton? {
    return if (onSell != null && account.isWithdrawAvailable)
        BankProductButton(context.getString(R.string.account_button_withdraw), onSell)
    else null
}

/**
 * Refill requires a currency that is neither exotic nor unknown and restrictions that allow
 * refill.
 */
private val Account.isRefillAvailable
    get() = !currency.isExoticOrUnknown && restrictions.isRefillAllowed()

/**
 * Withdraw also requires a positive balance. For example, a zero balance hides the button even
 * when paying is allowed.
 */
private val Account.isWithdrawAvailable
    get() = balance > 0 && !currency.isExoticOrUnknown && restrictions.isPayAllowed()

fun createAccountHeader(
    context: Context,
    account: Account,
    onBuy: (() -> Unit)?,
    onSell: (() -> Unit)?,
    design: BankProductDesign,
    productsType: ProductType
): FullBankProductHeaderView {
    return FullBankProductHeaderView(context).apply {
        // The Money currency is looked up using the account currency's enum name as the code.
        setData(
            textColorRes = design.textColor,
            subtitleColorRes = design.subtitleColor,
            title = account.title,
            balance = Money(account.balance, Money.Currency.fromCode(account.currency.name)),
            subtitle = account.subtitle,
            subtitleIcon = design.subtitleIcon,
            isAmountVisible = account.amountVisible,
            isHidden = account.isHidden,
            buttons = listOfNotNull(
                createRefillButton(context, account, onBuy),
                createWithdrawButton(context, account, onSell)
            ),
            productsType = productsType
        )
    }
}
