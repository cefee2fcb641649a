/*
 * A card screen block that shows how much was refilled and withdrawn this month against the smart
 * card's limits, each with a progress bar, a limit caption and, for withdrawals, the condition for
 * raising the limit next month. setData validates the card, keeps it in smartCard and hands each
 * nullable limit to its container together with a binding lambda. The bind methods read
 * smartCard's currency, so setData must run before them. Month names come from the current date,
 * taken once when the view is built.
 */
package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewSmartCardRefillsAndWithdrawalsLimitsBinding
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import org.joda.time.LocalDateTime
import kotlin.math.min

class RefillsAndWithdrawalsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The date is read once at construction, so both month labels keep the month in which the view
     * was created.
     */
    private val currentDate = LocalDateTime().toDateTime()
    private val currentMonth = currentDate.getLocativus()
    private val nextMonth = currentDate.plusMonths(1).getLocativus()

    private val binding = inflate(
        ViewSmartCardRefillsAndWithdrawalsLimitsBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set only by setData; the bind methods read its currency symbol, so they must not run before
     * it is assigned.
     */
    private lateinit var smartCard: CardUiEntity

    /**
     * Throws IllegalArgumentException unless the card's brand info is SmartCardInfo, so the later
     * cast cannot fail.
     */
    fun setData(card: CardUiEntity) {
        if (card.brandInfo !is CardBrandInfoUiEntity.SmartCardInfo)
            throw IllegalArgumentException("Wrong brand info type")
        smartCard = card
        val brandInfo = smartCard.brandInfo as CardBrandInfoUiEntity.SmartCardInfo
        // The withdrawal container receives the nullable cash withdrawal limit and a lambda that
        // binds its current and limit values plus the requirement from the same brand info.
        binding.containerRefillsAndWithdrawalsWithdrawal.setNonNullOrHide(
            brandInfo.cashWithdrawalLimit
        ) { value ->
            bindWithdrawal(
                current = value.current,
                limit = value.limit,
                requirement = brandInfo.cashWithdrawalRequirement
            )
        }
        binding.containerRefillsAndWithdrawalsRefill.setNonNullOrHide(
            brandInfo.refillLimit
        ) { value -> bindRefill(value.current, value.limit) }
    }

    /**
     * The refill amount text shows the full current value, while the progress bar is clamped to
     * the limit.
     */
    private fun bindRefill(current: Long, limit: Long) {
        setRefillTitle(currentMonth)
        setRefillAmount(current, smartCard.money.currency.char)
        // The "reached" caption is chosen when current is at least the limit, so current 1000 with
        // limit 1000, or 0 with 0, both read as reached.
        setCurrentRefillLimit(
            context.getString(
                if (current >= limit) {
                    R.string.card_brand_smart_refill_limit_reached_title
                } else {
                    R.string.card_brand_smart_refill_limit_title
                }, MoneyUtils.longMoneyToString(limit, smartCard.money.currency.char)
            )
        )
        // Clamping keeps progress within max: current 1500 with limit 1000 draws a full bar at
        // 1000 of 1000.
        updateRefillProgress(min(limit, current), limit)
    }

    /**
     * Unlike the refill row, the displayed amount is clamped too, so current 1500 with limit 1000
     * shows 1000.
     */
    private fun bindWithdrawal(current: Long, limit: Long, requirement: Long) {
        setWithdrawalTitle(currentMonth)
        setWithdrawalAmount(min(current, limit), smartCard.money.currency.char)
        setCurrentWithdrawalLimit(
            context.getString(
                if (current >= limit) {
                    R.string.card_brand_smart_withdrawal_limit_reached_title
                } else {
                    R.string.card_brand_smart_withdrawal_limit_title
                }, MoneyUtils.longMoneyToString(limit, smartCard.money.currency.char)
            )
        )
        updateWithdrawalProgress(min(limit, current), limit)
        setWithdrawalCondition(requirement, smartCard.money.currency.char)
    }

    /**
     * Amounts are in cents; justHideCents is set on the decorated money text.
     */
    private fun setRefillAmount(amount: Long, currency: Char?) {
        MoneyUtils.longMoneyToStringDecorated(
            textView = binding.textRefillsAndWithdrawalsCurrentRefill,
            amountInCents = amount,
            currencySymbol = currency?.toString(),
            justHideCents = true
        )
    }

    private fun setWithdrawalAmount(amount: Long, currency: Char?) {
        MoneyUtils.longMoneyToStringDecorated(
            textView = binding.textRefillsAndWithdrawalsCurrentWithdrawal,
            amountInCents = amount,
            currencySymbol = currency?.toString(),
            justHideCents = true
        )
    }

    /**
     * The format arguments go in the order next month, the formatted requirement, then current
     * month, and must match the string resource's placeholders.
     */
    private fun setWithdrawalCondition(amount: Long, currency: Char?) {
        binding.textRefillsAndWithdrawalsWithdrawalIncreaseCondition.text =
            context.getString(
                R.string.card_brand_smart_withdrawal_increase_limit_condition_message,
                nextMonth,
                MoneyUtils.longMoneyToString(amountInCents = amount, currencySymbol = currency),
                currentMonth
            )
    }

    /**
     * Long values are converted to Int because the progress bar's max and progress take Ints.
     */
    private fun updateRefillProgress(current: Long, limit: Long) {
        binding.progressRefillsAndWithdrawalsRefill.max = limit.toInt()
        binding.progressRefillsAndWithdrawalsRefill.progress = current.toInt()
    }

    private fun updateWithdrawalProgress(current: Long, limit: Long) {
        binding.progressRefillsAndWithdrawalsWithdrawal.max = limit.toInt()
        binding.progressRefillsAndWithdrawalsWithdrawal.progress = current.toInt()
    }

    private fun setCurrentRefillLimit(limit: String) {
        binding.textRefillsAndWithdrawalsRefillLimit.text = limit
    }

    private fun setCurrentWithdrawalLimit(limit: String) {
        binding.textRefillsAndWithdrawalsWithdrawalLimit.text = limit
    }

    private fun setRefillTitle(month: String) {
        binding.textRefillsAndWithdrawalsRefill.text =
            context.getString(R.string.card_brand_smart_refill_title, month)
    }

    private fun setWithdrawalTitle(month: String) {
        binding.textRefillsAndWithdrawalsWithdrawal.text =
            context.getString(R.string.card_brand_smart_withdrawal_without_commission_message, month)
    }
}
