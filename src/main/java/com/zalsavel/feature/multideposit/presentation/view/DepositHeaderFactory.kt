/*
 * Builds the full header view for a deposit screen from a Deposit and its design. The public
 * create fills the view through a single setData call. Each private helper builds one optional
 * piece, an info row or the button list, and returns null or an empty list when its conditions
 * fail, so missing data just drops that part of the header. The design's text colour is used for
 * the info rows and the header text.
 */
package com.zalsavel.feature.multideposit.presentation.view

import android.content.Context
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.multideposit.R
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

    /**
     * Buttons come out in a fixed order, refill first and then withdraw. A null callback
     * suppresses its button even when the deposit allows the action. singleDeposit only switches
     * the refill title.
     */
    private fun buildBankProductButtons(
        context: Context,
        deposit: Deposit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        singleDeposit: Boolean = true
    ): List<BankProductButton> {
        val buttons = ArrayList<BankProductButton>()
        if (null != onRefill && deposit.restrictions.isRefillAllowed()) {
            val title = if (singleDeposit) {
                context.getString(R.string.deposit_refill_title)
            } else {
                context.getString(R.string.multi_deposit_refill_account_title)
            }

            buttons.add(
                BankProductButton(title, onRefill)
            )
        }
        // Withdraw needs all four conditions at once: a callback, the deposit's withdraw
        // condition, a balance strictly above zero and pay permission. A zero balance therefore
        // hides the button.
        if (null != onWithdraw && deposit.isWithdrawConditionSatisfied() && deposit.balance > 0 && deposit.restrictions.isPayAllowed()) {
            buttons.add(
                BankProductButton(context.getString(R.string.deposit_withdraw_title), onWithdraw)
            )
        }
        return buttons
    }

    /**
     * Returns null when the deposit has no closing date. The lambda parameter holds the closing
     * date despite its name, and it is formatted as a stamp.
     */
    private fun createClosingDateElement(context: Context, deposit: Deposit, design: BankProductDesign): SpecialInfoElement? {
        deposit.closingDate?.let { nextIncomeDate ->
            return SpecialInfoElement(context).apply {
                setData(
                    R.drawable.icon_deposit_income,
                    String.format(context.getString(R.string.deposit_closing_date_title), nextIncomeDate.asStamp()),
                    design.textColor
                )
            }
        }
        return null
    }

    private fun createNextIncomeElement(context: Context, deposit: Deposit, design: BankProductDesign): SpecialInfoElement? {
        // Deposits that compound at the start of the deposit period never show a next-income row.
        if (deposit.compoundType is CompoundType.StartOfDepositPeriod) {
            return null
        }
        val nextIncome = deposit.nextIncome
        // A missing or non-positive next income, such as zero, gives no row. This check also makes
        // the later non-null assertion hold.
        if (nextIncome == null || nextIncome.toLong() <= 0) {
            return null
        }
        // Even with a positive income, a missing next-income date returns null. The format gets
        // the money string, the day of month and the month's genitive form, in that order.
        deposit.nextIncomeDate?.let { nextIncomeDate ->
            return SpecialInfoElement(context).apply {
                setData(
                    R.drawable.icon_calendar_black_16dp,
                    String.format(
                        context.getString(R.string.deposit_next_income_title),
                        MoneyUtils.longMoneyToString(
                            deposit.nextIncome!!,
                            deposit.currency.char, true, false, deposit.currency.name
                        ),
                        nextIncomeDate.dayOfMonth,
                        nextIncomeDate.getGenitive()
                    ),
                    design.textColor
                )
            }
        }
        return null
    }

    fun create(
        context: Context,
        deposit: Deposit,
        onDepositRefill: (() -> Unit)?,
        onDepositWithdraw: (() -> Unit)?,
        onSubtitleIconClickListener: (() -> Unit)?,
        design: BankProductDesign
    ): FullBankProductHeaderView {
        return FullBankProductHeaderView(context).apply {

            // Both builders are lambdas that are invoked once inside setData. Next income is added
            // before the closing date, so when both are present the rows appear in that order.
            val specialInfoElements = {
                val list = ArrayList<SpecialInfoElement>()
                list.addIfNotNull(createNextIncomeElement(context, deposit, design))
                list.addIfNotNull(createClosingDateElement(context, deposit, design))
                list
            }

            // capitalizationSign picks which rate and title string are used. If the chosen rate is
            // null, the subtitle is null even when the other rate exists.
            val annualInterest = {
                if (deposit.capitalizationSign) {
                    deposit.interestRateWithCapitalization?.let {
                        String.format(context.getString(R.string.deposit_capitalization_title), it.toDouble())
                    }
                } else {
                    deposit.annualInterest?.let {
                        String.format(context.getString(R.string.deposit_without_capitalization_title), it.toDouble())
                    }
                }
            }

            setData(
                textColorRes = design.textColor,
                subtitleColorRes = design.subtitleColor,
                subtitleIcon = design.subtitleIcon,
                title = deposit.title,
                balance = Money(
                    deposit.balance,
                    Money.Currency.fromCode(deposit.currency.name)
                ),
                subtitle = annualInterest(),
                subtitleIconClickListener = onSubtitleIconClickListener,
                specials = specialInfoElements(),
                isAmountVisible = deposit.amountVisible,
                isHidden = deposit.isHidden,
                buttons = buildBankProductButtons(context, deposit, onDepositRefill, onDepositWithdraw),
                productsType = deposit.productType
            )
        }
    }
}
