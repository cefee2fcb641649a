/*
 * Shows one line of credit-card info with a calendar icon: a skeleton placeholder while loading,
 * the grace-period amount and end date, or the minimal payment due. showSkeleton hides the info
 * row and animates a tinted skeleton image. showGracePeriod stops and hides the skeleton before
 * filling the row. showMinimalPayment fills the same row without touching the skeleton, so
 * hideSkeleton has to be called separately.
 */
package com.zalsavel.feature.card.presentation.view.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewCreditCardGracePeriodSpecialElementBinding
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.getString

class GracePeriodSpecialElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCreditCardGracePeriodSpecialElementBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * textColorRes tints the skeleton drawable so it matches the header text colour.
     */
    fun showSkeleton(@ColorRes textColorRes: Int) {
        binding.gracePeriodSpecialInfo.isVisible = false

        binding.skeletonGracePeriod.isVisible = true
        binding.skeletonGracePeriod.setImageDrawable(getDrawableWithTintRes(R.drawable.credit_card_grace_period_skeleton, textColorRes))

        binding.skeletonGracePeriod.startSkeletonAnimation()
    }

    /**
     * The animation is cleared before hiding so the skeleton stops animating rather than only
     * becoming invisible.
     */
    fun hideSkeleton() {
        binding.skeletonGracePeriod.clearAnimation()
        binding.skeletonGracePeriod.isVisible = false
    }

    fun showGracePeriod(
            gracePeriod: GracePeriod,
            card: CardUiEntity.CreditCardUiEntity,
            @ColorRes textColorRes: Int
    ) {
        hideSkeleton()

        // With no date the info row is left in its prior state, which stays hidden if showSkeleton
        // ran first.
        gracePeriod.date?.let {
            binding.gracePeriodSpecialInfo.isVisible = true

            val text = getString(
                R.string.credit_card_grace_period_info_message,
                MoneyUtils.longMoneyToString(gracePeriod.amount, card.money.currency.char, false),
                "${it.dayOfMonth} ${it.getGenitive()}"
            )
            binding.gracePeriodSpecialInfo.setData(R.drawable.icon_calendar_black_16dp, text, textColorRes)
        }
    }

    /**
     * This does not hide the skeleton; callers showing it after showSkeleton should call
     * hideSkeleton first.
     */
    fun showMinimalPayment(
        payment: MinimalPaymentUiEntity,
        card: CardUiEntity.CreditCardUiEntity,
        @ColorRes textColorRes: Int
    ) {
        binding.gracePeriodSpecialInfo.isVisible = true

        // A positive amount yields the formatted sum with the day and the genitive month as
        // separate format arguments; a zero or negative amount picks the fixed message with no
        // arguments.
        val text = if (payment.amount > 0) getString(
                R.string.credit_card_minimal_payment_main_message,
                MoneyUtils.longMoneyToString(payment.amount, card.money.currency.char, false),
                payment.date.dayOfMonth,
                payment.date.getGenitive()
        ) else getString(R.string.credit_card_minimal_payment_ok_message)

        binding.gracePeriodSpecialInfo.setData(R.drawable.icon_calendar_black_16dp, text, textColorRes)
    }
}
