/*
 * Builds deposit headers and their action buttons. create picks the view by the deposit's runtime
 * type: a MultiCurrencyDeposit gets the currency header, which also takes onExchange, and any
 * other MultiDeposit gets the plain header, where onExchange is dropped. createDepositButtons
 * holds the refill and withdraw rules that both headers call on every deposit change.
 */
package com.zalsavel.feature.multideposit.presentation.view

import android.content.Context
import android.view.View
import com.zalsavel.feature.multideposit.R
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

internal object MultiDepositHeaderFactory {

    fun create(
        context: Context,
        multiDeposit: MultiDeposit,
        onDepositChanged: (Deposit) -> Unit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        onExchange: (() -> Unit)?,
        design: BankProductDesign,
        depositToShow: BaseDeposit?
    ): View {
        return if (multiDeposit is MultiCurrencyDeposit) {
            MultiCurrencyDepositHeaderView(context).apply {
                setMultiDeposit(
                    deposit = multiDeposit,
                    onDepositChanged = onDepositChanged,
                    onRefill = onRefill,
                    onWithdraw = onWithdraw,
                    onExchange = onExchange,
                    design = design,
                    depositToShow = depositToShow
                )
            }
        } else {
            MultiDepositHeaderView(context).apply {
                setMultiDeposit(
                    deposit = multiDeposit,
                    onDepositChanged = onDepositChanged,
                    onRefill = onRefill,
                    onWithdraw = onWithdraw,
                    design = design,
                    depositToShow = depositToShow
                )
            }
        }
    }

    /**
     * Returns refill, then withdraw, each only when its callback is non-null and the deposit
     * allows it, so the list has zero to two entries. The list is mutable so callers can append to
     * it, as the currency header does with exchange.
     */
    fun createDepositButtons(
        context: Context,
        deposit: Deposit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        isSingleContract: Boolean = true
    ): MutableList<BankProductButton> {
        val result = mutableListOf<BankProductButton>()
        if (onRefill != null && deposit.restrictions.isRefillAllowed()) {
            val titleRefill = context.getString(
                if (isSingleContract) {
                    R.string.deposit_refill_title
                } else {
                    R.string.multi_deposit_refill_account_title
                }
            )
            result.add(BankProductButton(titleRefill, onRefill))
        }
        // Withdraw needs all four: a callback, the withdraw condition, a balance above zero and
        // the pay restriction. Example: a zero balance hides the button even when paying is
        // allowed.
        if (onWithdraw != null && deposit.isWithdrawConditionSatisfied() && deposit.balance > 0 && deposit.restrictions.isPayAllowed()) {
            val titleWithdraw = context.getString(R.string.deposit_withdraw_title)
            result.add(BankProductButton(titleWithdraw, onWithdraw))
        }
        return result
    }
}
