/*
 * Shows a single card transfer limit as a progress bar, the amount used, the amount still
 * available and when the limit refreshes. The refresh text uses the given date plus one month. The
 * used amount is capped at the maximum for the bar and the text, while the remainder uses the raw
 * value.
 */
package com.zalsavel.feature.card.presentation.view.open

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewOpenCardLimitBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class OpenCardLimitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOpenCardLimitBinding =
            ViewOpenCardLimitBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    private fun setCardProgress(progress: Long, maxValue: Long) {
        binding.progressCard.setMax(maxValue.toFloat())
        binding.progressCard.setProgress(progress.toFloat())
    }

    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime) {
        // Example: current 1200 and max 1000 give a full 1000/1000 bar and a remainder of -200.
        // Current 400 and max 1000 give a 400/1000 bar and 600 remaining.
        val currentValueTemp = if (current >= max) max else current
        val progressLimit = max - current
        binding.textCardTitle.text = getString(R.string.open_card_limit_p2p_message, date.getLocativus())
        // The refresh moment is one calendar month after the passed date, formatted in the
        // genitive form.
        binding.textCardRefresh.text = getString(R.string.open_card_limit_refresh_message, date.plusMonths(1).getGenitive())

        when {
            // Only a negative remainder is replaced. A remainder of exactly zero goes through the
            // else branch as Money(0, currency), so it also shows as zero.
            progressLimit < 0 -> binding.textCardProgressCondition.text = getString(R.string.open_card_limit_message, Money(0.0, currency).format())
            else -> binding.textCardProgressCondition.text = getString(R.string.open_card_limit_message, Money(progressLimit, currency).format())
        }
        setCardProgress(currentValueTemp, max)
        with(MoneyUtils) {
            // Uses the currency symbol when there is one, and otherwise its code.
            MoneyUtils.longMoneyToStringDecorated(binding.textCardCurrentValue, currentValueTemp, currency.char?.toString() ?: currency.code, true, "")
        }
    }
}
