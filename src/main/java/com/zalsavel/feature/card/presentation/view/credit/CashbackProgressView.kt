/*
 * Shows a card's cashback progress toward a spending requirement by supplying the values a
 * SmartCardProgressView renders. The value texts and the value decorator branch on isLimitReached,
 * which compares the current point-of-sale transaction sum with info.cashbackRequirement. The
 * fixed titles do not branch. Month names are computed once, when the view is built, so a view
 * kept across a month change keeps the old names.
 */
package com.zalsavel.feature.card.presentation.view.credit

import android.content.Context
import android.widget.TextView
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewSmartCardProgressBinding
import com.zalsavel.feature.card.presentation.view.smart.SmartCardProgressView
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.presentation.extensions.inflate
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class CashbackProgressView(
    context: Context
) : SmartCardProgressView(context) {

    /**
     * Taken from local time at construction. The next month in genitive form and the current month
     * in locative form feed the title and the achievement messages.
     */
    private val currentDate: DateTime = LocalDateTime().toDateTime()
    private val nextMonthName = currentDate.plusMonths(1).getGenitive()
    private val currentMonthName = currentDate.getLocativus()
    override val currentTransactionSum: Long
        get() = info.currentPosTransactionSum
    override val valueDecorator: (TextView) -> Unit
        get() = { textView: TextView ->
            val percent = if (isLimitReached()) info.aboveLimitCashbackPercent else info.belowLimitCashbackPercent
            MoneyUtils.percentsToStringDecorated(binding.textCardCurrentValue, percent)
            Unit
        }
    override val max: Long
        get() = info.cashbackRequirement

    /**
     * Reaching the requirement exactly counts as reached: a current sum of 10000 against a max of
     * 10000 is reached.
     */
    private fun isLimitReached()= currentTransactionSum >= max

    /**
     * Clamped so the bar never passes max: a current sum of 15000 against a max of 10000 gives
     * 10000, while 4000 gives 4000.
     */
    override val progress: Long
        get() = minOf(currentTransactionSum, max)

    override val title: String
        get() = context.getString(R.string.card_brand_smart_current_percent_title, currentMonthName)

    override val currentValue: String
        get() = if (isLimitReached()) {
            val laterPrepayTotalSumString = MoneyUtils.longMoneyToString(max, smartCard.money.currency.char)
            context.getString(R.string.card_brand_smart_current_paid_sum_title, laterPrepayTotalSumString)
        } else {
            val laterPrepayTotalSumString = MoneyUtils.longMoneyToString(currentTransactionSum, smartCard.money.currency.char)
            context.getString(R.string.card_brand_smart_current_paid_sum_title, laterPrepayTotalSumString)
        }

    override val currentStatusTitle: String
        get() = context.getString(R.string.card_brand_smart_current_paid_title)

    override val afterStatusTitle: String
        get() = context.getString(R.string.card_brand_smart_cash_back_will_title)

    override val afterValue: String
        get() = if (isLimitReached()) {
            ""
        } else {
            info.aboveLimitCashbackPercent.formatPercent()
        }

    override val achievementCondition: String
        get() = if (isLimitReached()) {
            context.getString(R.string.card_brand_smart_increased_cash_back_complete_message, nextMonthName)
        } else {
            val moneyString = MoneyUtils.longMoneyToString(max, smartCard.money.currency.char)
            context.getString(R.string.card_brand_smart_increased_cash_back_message, currentMonthName, moneyString)
        }

    private val binding: ViewSmartCardProgressBinding = inflate(true)
}
