/*
 * Builds the header view for one deposit. create collects up to two info rows (next income payout
 * and closing date), an interest-rate subtitle, an optional subtitle icon and the refill and
 * withdraw buttons, then hands them all to the view in a single setData call. Each helper reads
 * only the Deposit, the design and the context. When its conditions fail, a helper returns null or
 * an empty list, and the header simply omits that element. Text colours and the icon come from
 * BankProductDesign.
 */
package com.zalsavel.feature.deposit.presentation.view

import android.content.Context
import androidx.annotation.DrawableRes

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.deposit.R
import com.zalsavel.legacy.R as LegacyR
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.amountVisible
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.uicomponent.feature.bankproduct.FullBankProductHeaderView
import com.zalsavel.uicomponent.feature.bankproduct.SpecialInfoElement

object DepositHeaderFactory {

    @Suppress("ComplexMethod", "LongParameterList")
    fun create(
        context: Context,
        deposit: Deposit,
        onDepositRefill: (() -> Unit)?,
        onDepositWithdraw: (() -> Unit)?,
        onSubtitleIconClickListener: (() -> Unit)?,
        design: BankProductDesign
    ): FullBankProductHeaderView = FullBankProductHeaderView(context).also { view ->
        val specialInfoElements = arrayListOf<SpecialInfoElement>().apply {
            // The next-income row is added before the closing-date row, so it comes first in the
            // list when both exist.
            addIfNotNull(createNextIncomeInfo(context, deposit, design))
            addIfNotNull(createClosingDateInfo(context, deposit, design))
        }
        // Despite the name, this interest text becomes the view's subtitle, while the view's title
        // is deposit.title.
        val title = buildInterestTitle(deposit, context)
        val subtitleIcon = resolveSubtitleIcon(deposit, design)
        // The balance is wrapped in Money with the currency found by the enum name. Buttons are
        // built with isSingleDeposit = true, so refill always gets the single-deposit label here.
        view.setData(
            textColorRes = design.textColor,
            subtitleColorRes = design.subtitleColor,
            subtitleIcon = subtitleIcon,
            title = deposit.title,
            balance = Money(deposit.balance, Money.Currency.fromCode(deposit.currency.name)),
            subtitle = title,
            subtitleIconClickListener = onSubtitleIconClickListener,
            specials = specialInfoElements,
            isAmountVisible = deposit.amountVisible,
            isHidden = deposit.isHidden,
            buttons = buildButtons(
                context,
                deposit,
                onDepositRefill,
                onDepositWithdraw,
                isSingleDeposit = true
            ),
            productsType = deposit.productType
        )
    }

    @DrawableRes
    private fun resolveSubtitleIcon(deposit: Deposit, design: BankProductDesign): Int? {
        // The icon appears when the whole balance earns the low percent and a low-percent
        // description exists, or when a capitalized rate is present. Unlike buildInterestTitle,
        // the low-percent case here also requires lowPercentDescription.
        val withoutCapitalization = deposit.lowPercentAmount == deposit.balance &&
            deposit.lowPercentDescription != null
        val withCapitalization = deposit.capitalizationSign && deposit.interestRateWithCapitalization != null
        if (withoutCapitalization || withCapitalization) {
            // The design's own icon wins. The legacy question-mark drawable is used only when the
            // design has none.
            return design.subtitleIcon ?: LegacyR.drawable.legacy_ico_question_header_white
        }
        return null
    }

    private fun buildInterestTitle(deposit: Deposit, context: Context): String? {
        val withoutCapitalization = deposit.lowPercentAmount == deposit.balance
        val withCapitalization = deposit.capitalizationSign && deposit.interestRateWithCapitalization != null
        // Branch order matters. If lowPercentAmount equals balance (for example both 1000), the
        // year-rate text from lowPercent is used even when capitalization is on. A null rate in
        // the chosen branch (lowPercent or annualInterest) yields a null subtitle, with no
        // fall-through to another branch.
        return when {
            withoutCapitalization -> {
                deposit.lowPercent?.let {
                    context.getString(
                        R.string.deposit_info_constructor_title_year
                    ).format(it.toDouble())
                }
            }
            withCapitalization -> {
                // checkNotNull cannot fail here because withCapitalization already required a
                // non-null interestRateWithCapitalization.
                val rate = checkNotNull(deposit.interestRateWithCapitalization).toDouble()
                context.getString(
                    R.string.deposit_info_constructor_title_with_capitalization
                ).format(rate)
            }
            else -> {
                deposit.annualInterest?.let {
                    context.getString(
                        R.string.deposit_info_constructor_title_without_capitalization
                    ).format(it.toDouble())
                }
            }
        }
    }

    private fun buildButtons(
        context: Context,
        deposit: Deposit,
        onDepositRefill: (() -> Unit)?,
        onDepositWithdraw: (() -> Unit)?,
        isSingleDeposit: Boolean
    ): MutableList<BankProductButton> {
        val depositButtons = mutableListOf<BankProductButton>()

        // Refill needs both a callback and the refill restriction to pass. isSingleDeposit only
        // picks the label text.
        if (onDepositRefill != null && deposit.restrictions.isRefillAllowed()) {
            val refillText = if (isSingleDeposit) {
                context.getString(R.string.deposit_refill_title)
            } else {
                context.getString(R.string.multi_deposit_refill_account_title)
            }
            depositButtons.add(BankProductButton(refillText, onDepositRefill))
        }

        // Withdraw needs a callback, the deposit's withdraw condition, a balance above zero and
        // the pay restriction. A zero balance hides the button. When both buttons qualify, refill
        // is first.
        if (onDepositWithdraw != null &&
            deposit.isWithdrawConditionSatisfied() &&
            deposit.balance > 0 &&
            deposit.restrictions.isPayAllowed()
        ) {
            depositButtons.add(
                BankProductButton(
                    context.getString(R.string.deposit_withdraw_title),
                    onDepositWithdraw
                )
            )
        }

        return depositButtons
    }

    private fun createNextIncomeInfo(
        context: Context,
        deposit: Deposit,
        design: BankProductDesign
    ): SpecialInfoElement? = when {
        // No next-income row is shown for StartOfDepositPeriod compounding, for a null or
        // non-positive nextIncome, or for a missing date. These checks are what make the later !!
        // calls non-throwing.
        deposit.compoundType !is CompoundType.StartOfDepositPeriod &&
            deposit.nextIncome?.takeIf { it > 0 } != null &&
            deposit.nextIncomeDate != null -> SpecialInfoElement(context).apply {
            // The format arguments are, in order, the money string built from cents, the day of
            // month and the month in genitive form. They must match the placeholders of
            // deposit_next_income_title.
            setData(
                iconRes = R.drawable.icon_calendar_black_16dp,
                text = String.format(
                    context.getString(R.string.deposit_next_income_title),
                    MoneyUtils.longMoneyToString(
                        amountInCents = deposit.nextIncome!!,
                        currencySymbol = deposit.currency.char,
                        currencyName = deposit.currency.name
                    ),
                    deposit.nextIncomeDate!!.dayOfMonth,
                    deposit.nextIncomeDate!!.getGenitive()
                ),
                colorRes = design.textColor
            )
        }
        else -> null
    }

    private fun createClosingDateInfo(
        context: Context,
        deposit: Deposit,
        design: BankProductDesign
    ): SpecialInfoElement? {
        val closingDate = deposit.closingDate
        if (closingDate == null) return null
        // The closing date is rendered through asStamp. A deposit without a closingDate gets no
        // row.
        val text = String.format(context.getString(R.string.deposit_closing_date_title), closingDate.asStamp())
        return SpecialInfoElement(context).also {
            it.setData(
                iconRes = R.drawable.icon_deposit_income,
                text = text,
                colorRes = design.textColor
            )
        }
    }
}
