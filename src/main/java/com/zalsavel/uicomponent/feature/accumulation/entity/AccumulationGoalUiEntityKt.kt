/*
 * Turns an Accumulation that has a goal into an AccumulationGoalUiEntity, or returns null when
 * there is no goal. The current balance and the target are formatted as money in the account
 * currency. The balance decides a rounded-up progress percent and whether the goal is reached.
 * Being reached, together with amountVisible, then picks the date text, the monthly payment text
 * and the progress colour. When amounts are hidden, the progress line is a fixed string whose part
 * after its first colon is greyed.
 */
package com.zalsavel.uicomponent.feature.accumulation.entity

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.legacy.model.app.bankproduct.account.amountVisible
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R
import kotlin.math.ceil

fun Accumulation.getGoal(resourceReader: ResourceReader): AccumulationGoalUiEntity? {
    val goal = goal ?: return null
    val currentAmount = Money(balance, Money.Currency.fromCode(currency.name))
    val formattedCurrentAmount = currentAmount.formatWithCentsIfNeed()
    val formattedTargetAmount = Money(
            goal.amount,
            currency.name
    ).formatWithCentsIfNeed()
    val currentAmountValue = currentAmount.toDouble()
    // Rounds up, and is not capped at 100: balance 101 against goal 1000 gives ceil(10.1) = 11,
    // and balance 1500 gives 150.
    val successPercents = ceil(100 * currentAmountValue / goal.amount).toInt()
    val isGoalReached = currentAmountValue >= goal.amount
    val formattedAchievementDate = when {
        // A reached goal shows the "reached" text even when a till date exists; otherwise a
        // missing till gives null.
        isGoalReached -> resourceReader.getString(R.string.accumulation_goal_reached)
        else -> goal.till?.let { till ->
            resourceReader.getString(
                    R.string.accumulation_goal_achievement_date, till.asSimpleDate()
            )
        }
    }
    val formattedMonthlyPayment = when {
        // The payment hint appears only while the goal is unreached and amounts are visible.
        isGoalReached.not() && amountVisible -> {
            val amount = Money(goal.monthlyPayment, currency.name).formatWithCentsIfNeed()
            resourceReader.getString(R.string.accumulation_goal_monthly_payment, amount)
        }
        else -> null
    }
    val progressString = if (!amountVisible) {
        SpannableString(
                resourceReader.getString(R.string.accumulation_goal_progress_hidden)
        ).apply {
            // Without a colon this is -1, so the span starts at 0 and greys the whole string.
            val separatorIndex = indexOfFirst { it == ':' }
            setSpan(
                    ForegroundColorSpan(resourceReader.getColor(R.color.primary_gray)),
                    separatorIndex + 1, length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        resourceReader.getString(
                R.string.accumulation_goal_progress,
                formattedCurrentAmount, formattedTargetAmount
        )
    }
    return AccumulationGoalUiEntity(
            goalProgress = progressString,
            goalProgressColor = if (isGoalReached) R.color.secondary_green_dark
            else R.color.primary_gray,
            till = formattedAchievementDate,
            monthlyPayment = formattedMonthlyPayment,
            progressPercent = successPercents
    )
}
