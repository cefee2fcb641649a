/*
 * Shows one limit for requisite transfers as a progress bar, a clamped current amount, the amount
 * left to spend, and captions built from the given date. The owner calls setData with the used and
 * maximum amounts, and updateProgress only feeds the bar.
 */
package com.zalsavel.feature.card.presentation.view.debitlimit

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

class DebitRequisiteLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRequisitelSharedLimitTransfersBinding =
        inflate(ViewRequisitelSharedLimitTransfersBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        orientation = VERTICAL
    }

    private fun updateProgress(progress: Long, max: Long) {
        binding.progressRequisites.setMax(max.toFloat())
        binding.progressRequisites.setProgress(progress.toFloat())
    }

    fun setData(
        current: Long,
        max: Long,
        currency: Money.Currency,
        date: DateTime
    ) {
        // Keeps the bar and the current-value text from going past max. Example: current 7000 with
        // max 5000 gives 5000, so the bar is full.
        val tempProgress = if (current >= max) max else current
        // This is the remaining allowance, which turns negative once spending passes the limit, as
        // in 5000 - 7000 = -2000.
        val realProgress = max - current

        // The refresh caption names the month after the given date.
        binding.textRequisitesProgressCondition.text = getString(
            R.string.open_card_limit_refresh_message,
            date.plusMonths(1).getGenitive()
        )
        binding.textRequisitesTitle.text = getString(
            R.string.card_tariff_limit_requisites_message,
            date.getLocativus()
        )

        // An overspent limit shows zero remaining rather than a negative amount.
        if (realProgress < 0) {
            binding.textRequisitesCondition.text = getString(
                R.string.open_card_limit_message,
                Money(0.0, currency).format()
            )
        } else {
            binding.textRequisitesCondition.text = getString(
                R.string.open_card_limit_message,
                Money(realProgress.toDouble(), currency).format()
            )
        }

        updateProgress(tempProgress, max)

        // Writes the clamped amount into the text view, using the currency symbol when there is
        // one and the currency code otherwise.
        MoneyUtils.longMoneyToStringDecorated(
            binding.textRequisitesCurrentValue,
            tempProgress,
            currency.char?.toString() ?: currency.code,
            true,
            ""
        )
    }
}
