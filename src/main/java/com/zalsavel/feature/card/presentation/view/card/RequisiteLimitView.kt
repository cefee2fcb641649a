/*
 * Vertical LinearLayout showing how much of a monthly limit on transfers by requisites has been
 * used, matching the card limit view but with its own layout and title string. setData clamps the
 * used amount to the limit, fills the title and refresh texts from the given date, shows the
 * remaining amount, and drives the progress bar and current-value label with the clamped amount.
 * Each call overwrites everything, as no state is kept beyond the binding.
 */
package com.zalsavel.feature.card.presentation.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewRequisitelSharedLimitTransfersBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class RequisiteLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRequisitelSharedLimitTransfersBinding::class.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }

    private fun updateProgress(current: Long, max: Long) = with(binding) {
        progressRequisites.setMax(max.toFloat())
        progressRequisites.setProgress(current.toFloat())
    }

    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime): Unit = with(binding) {
        val finalCurrent = if (current >= max) max else current
        // Taken from the unclamped current: current 7000 against max 5000 gives -2000, which the
        // branch below displays as zero.
        val remaining = max - current

        textRequisitesProgressCondition.text = getString(R.string.open_card_limit_refresh_message, date.plusMonths(1).getGenitive())
        textRequisitesTitle.text = getString(R.string.card_tariff_limit_requisites_message, date.getLocativus())

        if (remaining < 0) { // лимит исчерпан
            textRequisitesCondition.text =
                getString(R.string.open_card_limit_message, Money(0.0, currency).format())
        } else {
            textRequisitesCondition.text =
                getString(R.string.open_card_limit_message, Money(remaining, currency).format())
        }
        updateProgress(finalCurrent, max)
        // The currency symbol is preferred; its code is the fallback when char is null.
        MoneyUtils.longMoneyToStringDecorated(
            textRequisitesCurrentValue, finalCurrent, currency.char?.toString() ?: currency.code, true, ""
        )
    }

}
