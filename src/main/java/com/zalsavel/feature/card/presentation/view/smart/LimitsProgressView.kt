/*
 * Fills the shared smart card progress layout with the goal for an increased cash withdrawal limit
 * next month, measured by the POS transaction sum against a required sum. It supplies the title,
 * value, progress and message members that SmartCardProgressView declares, reading info and
 * smartCard from that base class. isLimitReached switches most texts between a pending state and a
 * completed state. Month names are computed once, when the view is created.
 */
package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewSmartCardProgressBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.presentation.extensions.inflate
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import kotlin.math.min

class LimitsProgressView @JvmOverloads constructor(context: Context) : SmartCardProgressView(context) {

    /**
     * Fixed at construction, so a view that lives across a month boundary keeps the month names of
     * the month it was created in.
     */
    private val currentDate: DateTime

    init {
        val now = LocalDateTime()
        currentDate = now.toDateTime()
    }

    /**
     * Property initializers and the init block run in declaration order, so these read currentDate
     * after init has set it. Moving them above init would read an unset value.
     */
    private val nextMonthName = currentDate.plusMonths(1).getLocativus()
    private val nextMonthGenitiveName = currentDate.plusMonths(1).getGenitive()
    private val currentMonthLocativeName = currentDate.getLocativus()

    /**
     * Inflated into this view. valueDecorator writes into its textCardCurrentValue.
     */
    private val binding = inflate<ViewSmartCardProgressBinding>(LayoutInflater.from(context), this, true)

    override val title: String
        get() = context.getString(R.string.card_brand_smart_next_month_withdraw_limit_title, nextMonthName)

    override val afterStatusTitle: String
        get() = context.getString(R.string.card_brand_smart_withdraw_limit_will_title)

    override val currentStatusTitle: String
        get() = context.getString(R.string.card_brand_smart_current_paid_title)

    override val currentValue: String
        get() = context.getString(
            R.string.card_brand_smart_current_paid_sum_title,
            when {
                // Once the limit is reached, the requirement is shown instead of the real sum.
                // With a sum of 12000 and a requirement of 10000, the text shows 10000.
                isLimitReached() -> MoneyUtils.longMoneyToString(
                    max,
                    smartCard.money.currency.char
                )
                else -> MoneyUtils.longMoneyToString(
                    currentTransactionSum,
                    smartCard.money.currency.char
                )
            }
        )

    override val afterValue: String
        get() = when {
            // The after value is blank once the goal is met, because the increased limit already
            // applies.
            isLimitReached() -> ""
            else -> MoneyUtils.longMoneyToString(
                info.aboveLimitCashWithdrawal,
                smartCard.money.currency.char
            )
        }

    /**
     * Picks the above-limit amount when the goal is reached and the below-limit amount otherwise,
     * then formats it into binding.textCardCurrentValue.
     */
    override val valueDecorator: (TextView) -> Unit
        get() = { v ->
            val sum = when {
                isLimitReached() -> info.aboveLimitCashWithdrawal
                else -> info.belowLimitCashWithdrawal
            }
            MoneyUtils.longMoneyToStringDecorated(binding.textCardCurrentValue, sum, smartCard.money.currency.char?.toString(), true)
        }

    /**
     * An equal sum counts as reached: 10000 >= 10000 is true.
     */
    private fun isLimitReached(): Boolean {
        return currentTransactionSum >= max
    }

    override val currentTransactionSum: Long
        get() {
            return info.currentPosTransactionSum
        }

    override val max: Long
        get() {
            return info.cashWithdrawalRequirement
        }

    override val progress: Long
        get() {
            // Capped at max, so a sum of 12000 against a requirement of 10000 gives 10000, and the
            // progress never exceeds the full value.
            return min(currentTransactionSum, max)
        }

    override val achievementCondition: String
        get() {
            return when {
                // Completed message names the next month in the genitive. The pending message
                // names the current month in the locative, along with the required sum.
                isLimitReached() -> context.getString(
                    R.string.card_brand_smart_increased_withdraw_limit_complete_message,
                    nextMonthGenitiveName
                )
                else -> context.getString(
                    R.string.card_brand_smart_increased_withdraw_limit_message,
                    currentMonthLocativeName,
                    MoneyUtils.longMoneyToString(
                        max,
                        smartCard.money.currency.char
                    )
                )
            }
        }
}
