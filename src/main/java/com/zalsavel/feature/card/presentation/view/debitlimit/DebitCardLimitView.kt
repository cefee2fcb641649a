/*
 * Displays one transfer limit for a card: a progress bar of the used amount against the maximum,
 * the used amount, the remaining amount and texts built from a date. setData clamps the used value
 * to the maximum before the bar and the amount text read it.
 */
package com.zalsavel.feature.card.presentation.view.debitlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewCardSharedLimitTransferBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class DebitCardLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = inflate(ViewCardSharedLimitTransferBinding::class, LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    private fun updateProgress(progress: Long, max: Long) {
        binding.progressCard.setMax(max.toFloat())
        binding.progressCard.setProgress(progress.toFloat())
    }

    /**
     * Example: current 7000 and max 5000 give progress 5000 and balance -2000, which is shown as
     * zero; current 3000 and max 5000 give progress 3000 and a remaining 2000.
     */
    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime) {
        val progress = when {
            current >= max -> max
            else -> current
        }
        val balance = max - current

        with(binding) {
            // The refresh message is built from the month after date, while the title uses date
            // itself.
            textCardProgressCondition.text = getString(
                R.string.open_card_limit_refresh_message,
                date.plusMonths(1).getGenitive()
            )
            textCardTitle.text =
                getString(R.string.open_card_limit_p2p_message, date.getLocativus())
            if (balance < 0) {
                textCardCondition.text =
                    getString(R.string.open_card_limit_message, Money(0.0, currency).format())
            } else {
                textCardCondition.text =
                    getString(R.string.open_card_limit_message, Money(balance, currency).format())
            }
        }
        updateProgress(progress, max)

        MoneyUtils.run {
            // The current-value text shows the clamped progress rather than the raw current, with
            // the currency char or, when that is null, the currency code.
            MoneyUtils.longMoneyToStringDecorated(binding.textCardCurrentValue, progress, currency.char?.toString() ?: currency.code, true, "")
        }
    }
}
