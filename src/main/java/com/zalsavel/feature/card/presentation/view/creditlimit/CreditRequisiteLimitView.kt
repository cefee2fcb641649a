/*
 * Works like the card limit view, but for requisite transfers: it shows a progress bar, the amount
 * left, a date-based title and the current amount. The binding inflates the layout into this view
 * on construction. setData derives the values, then updateProgress and MoneyUtils render them.
 */
package com.zalsavel.feature.card.presentation.view.creditlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewRequisitelSharedLimitTransfersBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class CreditRequisiteLimitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewRequisitelSharedLimitTransfersBinding::class,
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        orientation = VERTICAL
    }

    /**
     * Max and progress are passed as Float, so precision is lost for very large Long amounts.
     */
    private fun updateProgress(current: Long, max: Long) {
        binding.progressRequisites.setMax(max.toFloat())
        binding.progressRequisites.setProgress(current.toFloat())
    }

    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime) {
        // Shown progress is capped at the limit; the remainder uses the raw value
        val progress = if (current >= max) max else current
        // Example: current 12000 and max 10000 give progress 10000, while the remainder is
        // computed from the raw 12000.
        val condition = max - current

        binding.textRequisitesProgressCondition.text =
            getString(
                R.string.card_tariff_limit_payment,
                Money(condition, currency).format(),
            )
        // The title comes from card_tariff_limit_requisites_message, filled with the date in
        // locative form.
        binding.textRequisitesTitle.text = getString(
            R.string.card_tariff_limit_requisites_message,
            date.getLocativus(),
        )

        updateProgress(progress, max)

        // Writes the capped progress, not the raw current, into the current-value text; the symbol
        // falls back to the currency code when char is null.
        MoneyUtils.longMoneyToStringDecorated(
            binding.textRequisitesCurrentValue,
            progress,
            currency.char?.toString() ?: currency.code,
            true,
            "",
        )
    }
}
