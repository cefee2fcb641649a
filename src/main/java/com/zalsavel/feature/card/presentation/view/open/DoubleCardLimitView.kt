/*
 * Shows two spending-limit blocks with the same layout, one for card payments and one for
 * transfers by requisites. Each block shows a progress bar, the amount used so far and the amount
 * still available. setData fills both blocks through two parallel bind methods that use the same
 * clamping rule and the same currency and date.
 */
package com.zalsavel.feature.card.presentation.view.open

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewDoubleCardLimitBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.DateTime

class DoubleCardLimitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDoubleCardLimitBinding =
            ViewDoubleCardLimitBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * The max is set before the progress so the progress value is measured against the new limit
     * and not the previous one.
     */
    private fun setCardProgress(progress: Long, maxValue: Long) {
        binding.progressCard.setMax(maxValue.toFloat())
        binding.progressCard.setProgress(progress.toFloat())
    }

    private fun setRequisitesProgress(progress: Long, maxValue: Long) {
        binding.progressRequisites.setMax(maxValue.toFloat())
        binding.progressRequisites.setProgress(progress.toFloat())
    }

    /**
     * The used amount is capped at the limit for the bar and the text, while the remainder is
     * computed from the uncapped value. For example, current 1500 and limit 1000 give a full bar
     * at 1000/1000 and a remainder of -500, which is shown as zero. Current 300 and limit 1000
     * give a 300/1000 bar and 700 remaining.
     */
    private fun bindCardLimit(currentValue: Long, limitValue: Long, currency: Money.Currency, refreshDate: DateTime) {
        val currentValueTemp = if (currentValue >= limitValue) limitValue else currentValue
        val progressLimit = limitValue - currentValue
        when {
            // A remainder that is zero or negative is shown as a zero amount in the same currency,
            // so an over-limit value never appears as a negative sum.
            progressLimit <= 0 -> binding.textCardRefresh.text = getString(R.string.card_tariff_limit_payment, Money(0.0, currency).format())
            else -> binding.textCardRefresh.text = getString(R.string.card_tariff_limit_payment, Money(progressLimit, currency).format())
        }
        binding.textCardTitle.text = getString(R.string.open_card_limit_p2p_message, refreshDate.getLocativus())
        setCardProgress(currentValueTemp, limitValue)
        with(MoneyUtils) {
            // Uses the currency's symbol character when there is one, and otherwise falls back to
            // its code.
            MoneyUtils.longMoneyToStringDecorated(binding.textCardCurrentValue, currentValueTemp, currency.char?.toString()
                    ?: currency.code, true, "")
        }
    }

    /**
     * Follows the same capping and remainder rule as bindCardLimit, but writes to the requisites
     * widgets and uses its own title string.
     */
    private fun bindRequisitesLimit(currentValue: Long, limitValue: Long, currency: Money.Currency, refreshDate: DateTime) {
        val currentValueTemp = if (currentValue >= limitValue) limitValue else currentValue
        val progressLimit = limitValue - currentValue
        binding.textRequisitesTitle.text = getString(R.string.card_tariff_limit_requisites_message, refreshDate.getLocativus())
        when {
            progressLimit <= 0 -> binding.textRequisitesRefresh.text = getString(R.string.card_tariff_limit_payment, Money(0.0, currency).format())
            else -> binding.textRequisitesRefresh.text = getString(R.string.card_tariff_limit_payment, Money(progressLimit, currency).format())
        }
        setRequisitesProgress(currentValueTemp, limitValue)
        with(MoneyUtils) {
            MoneyUtils.longMoneyToStringDecorated(binding.textRequisitesCurrentValue, currentValueTemp, currency.char?.toString()
                    ?: currency.code, true, "")
        }
    }

    fun setData(currentCard: Long, limitCard: Long, currentRequisites: Long,
                limitRequisites: Long, currency: Money.Currency, date: DateTime) {

        // Both blocks get the same currency and date, so a single refresh period covers both
        // limits.
        bindCardLimit(currentCard, limitCard, currency, date)
        bindRequisitesLimit(currentRequisites, limitRequisites, currency, date)
    }
}
