/*
 * Builds the header for an accumulation account by deriving action buttons, a Money balance, an
 * optional goal and an optional next-payment row from the Accumulation model, then passing them to
 * FullBankProductHeaderView.setData. The two private helpers each return a view or null. Only
 * non-null views reach the header's specials list, with pay date first and goal second.
 */
package com.zalsavel.feature.accumulation.presentation.main.view

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.accumulation.R
import com.zalsavel.legacy.model.app.bankproduct.account.amountVisible
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.money.format
import com.zalsavel.library.money.currencyStr
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.accumulation.entity.AccumulationGoalUiEntity
import com.zalsavel.uicomponent.feature.accumulation.entity.getGoal
import com.zalsavel.uicomponent.feature.bankproduct.FullBankProductHeaderView

object AccumulationHeaderFactory {

    fun create(
        context: Context,
        resourceReader: ResourceReader,
        accumulation: Accumulation,
        onAccumulationRefill: (() -> Unit)?,
        onAccumulationWithdraw: (() -> Unit)?,
        onSubtitleIconClickListener: (() -> Unit)?,
        design: BankProductDesign
    ): FullBankProductHeaderView {
        // An exotic or unknown currency suppresses both the refill and withdraw buttons below.
        val exoticOrUnknown = accumulation.currency.isExoticOrUnknown

        // кнопки
        val buttons = ArrayList<BankProductButton>()
        // Withdraw needs a positive balance and pay permission, so a zero balance hides it even
        // when a callback is given.
        val hasAvailableMoney = accumulation.balance > 0 && accumulation.restrictions.isPayAllowed()
        // Refill needs a callback, refill permission and a currency that is not exotic or unknown.
        // Buttons keep insertion order, refill before withdraw.
        if (
            onAccumulationRefill != null &&
            accumulation.restrictions.isRefillAllowed() &&
            !exoticOrUnknown
        ) {
            val title = context.getString(R.string.accumulation_button_refill)
            buttons.add(BankProductButton(title, onAccumulationRefill))
        }
        if (onAccumulationWithdraw != null && hasAvailableMoney && !exoticOrUnknown) {
            val title = context.getString(R.string.accumulation_button_withdraw)
            buttons.add(BankProductButton(title, onAccumulationWithdraw))
        }

        // сумма
        val bd: Long = accumulation.balance
        // The Money currency is resolved from the name of the accumulation's currency, and the raw
        // Long balance is wrapped with it unchanged.
        val currency = Money.Currency.fromCode(accumulation.currency.name)
        val balance = Money(bd, currency)

        // цель
        val goal = accumulation.getGoal(resourceReader)

        // доп. инфа
        val subtitle = accumulation.subtitle

        // и view
        val goalPayDateView: View? = createPayDateView(
            context,
            design.subtitleColor,
            accumulation,
            balance.currency
        )
        val goalView: View? = createGoalView(context, goal)
        // Each optional view is added only when present, so specials holds zero, one or two views.
        val secondField = ArrayList<View>().apply {
            addIfNotNull(goalPayDateView)
            addIfNotNull(goalView)
        }

        return FullBankProductHeaderView(context).apply {
            // The title is the goal's till text when a goal exists, otherwise the account title. A
            // reached goal adds the success icon.
            setData(
                textColorRes = design.textColor,
                subtitleColorRes = design.subtitleColor,
                subtitleIcon = design.subtitleIcon,
                title = goal?.till ?: accumulation.title,
                balance = balance,
                subtitle = subtitle,
                subtitleIconClickListener = onSubtitleIconClickListener,
                specials = secondField,
                isAmountVisible = accumulation.amountVisible,
                isHidden = accumulation.isHidden,
                buttons = buttons,
                productsType = accumulation.productType,
                titleIconRes = if (accumulation.goalIsReached) R.drawable.icon_success_12dp else null
            )
        }
    }

    private fun createPayDateView(
        context: Context,
        @ColorRes colorRes: Int,
        accumulation: Accumulation,
        currency: Money.Currency
    ): View? {
        val payDate = accumulation.depositPayDate
        val payAmount = accumulation.depositAmount
        // Both the pay date and the deposit amount are required; if either is null, no pay-date
        // row is shown.
        if (payDate == null || payAmount == null) {
            return null
        }
        val money = Money(payAmount, Money.Currency.fromCode(currency.code))
        // When amounts are hidden, the sum is replaced by a privacy mask string built around the
        // currency string.
        val amount = if (accumulation.amountVisible) {
            money.format()
        } else {
            context.getString(R.string.accumulation_amount_privacy_mask, money.currencyStr)
        }
        // The template receives the amount, the day of month and the date's genitive form, in that
        // order; a payment on the 5th passes 5 as the second argument.
        val text = context.getString(R.string.deposit_next_income_title)
            .format(amount, payDate.dayOfMonth, payDate.getGenitive())
        return PayDateView(context).also {
            it.setTextColorRes(colorRes)
            it.setValue(text)
        }
    }

    private fun createGoalView(
        context: Context,
        goal: AccumulationGoalUiEntity?
    ): View? = if (goal == null) {
        null
    } else {
        AccumulationGoalView(context).apply {
            setState(goal)
        }
    }

}
