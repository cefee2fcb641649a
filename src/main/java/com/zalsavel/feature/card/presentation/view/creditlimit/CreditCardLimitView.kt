/*
 * Renders a single limit as a progress bar, a line with the amount left, a title built from a
 * date, and the current amount as decorated money text. The binding inflates the layout into this
 * view when it is constructed. Callers pass everything through setData, which works out the shown
 * values and passes them to updateProgress and MoneyUtils.
 */
package com.zalsavel.feature.card.presentation.view.creditlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewCardSharedLimitTransferBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class CreditCardLimitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewCardSharedLimitTransferBinding::class, LayoutInflater.from(context), this, true,
        )

    init {
        orientation = VERTICAL
    }

    /**
     * Both amounts become Float for the progress component, so very large Long values lose
     * precision there.
     */
    private fun updateProgress(current: Long, max: Long) {
        binding.progressCard.setMax(max.toFloat())
        binding.progressCard.setProgress(current.toFloat())
    }

    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime) {
        // Shown progress is capped at the limit; the remainder uses the raw value
        val progress = if (current >= max) max else current
        // Example: current 3000 and max 10000 give progress 3000 and a remainder of 7000, which
        // fills the card_tariff_limit_payment text.
        val condition = max - current

        binding.textCardProgressCondition.text =
            getString(
                R.string.card_tariff_limit_payment,
                Money(condition, currency).format(),
            )
        binding.textCardTitle.text = getString(
            R.string.open_card_limit_p2p_message,
            date.getLocativus(),
        )

        updateProgress(progress, max)

        // Uses the currency's char as the symbol, or its code when char is null.
        MoneyUtils.longMoneyToStringDecorated(
            binding.textCardCurrentValue,
            progress,
            currency.char?.toString() ?: currency.code,
            true,
            "",
        )
    }
}
