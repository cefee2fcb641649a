/*
 * Vertical LinearLayout that renders a card's monthly transfer limit usage from a single setData
 * call. setData clamps the used amount to the limit, works out the remaining amount from the
 * unclamped value, fills the title and refresh texts from the given date, and hands the clamped
 * amount to updateProgress and to MoneyUtils for the current-value label. The view holds no state
 * beyond its binding, so each call fully overwrites the previous display.
 */
package com.zalsavel.feature.card.presentation.view.card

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

/**
 * Progress for card
 */
class CardLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCardSharedLimitTransferBinding::class.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }

    private fun updateProgress(current: Long, max: Long) = with(binding) {
        progressCard.setMax(max.toFloat())
        progressCard.setProgress(current.toFloat())
    }

    fun setData(current: Long, max: Long, currency: Money.Currency, date: DateTime): Unit = with(binding) {
        // Clamped copy for the progress bar and label: current 12000 with max 10000 gives 10000.
        val finalCurrent = if (current >= max) max else current
        // Uses the raw current, so overspending yields a negative value, which the branch below
        // shows as zero.
        val remaining = max - current

        // The refresh date is one month after the given date, in genitive form.
        textCardProgressCondition.text = getString(R.string.open_card_limit_refresh_message, 
            (date.plusMonths(1)).getGenitive())
        textCardTitle.text = getString(R.string.open_card_limit_p2p_message, date.getLocativus())

        if (remaining < 0) {
            textCardCondition.text =
                getString(R.string.open_card_limit_message, Money(0.0, currency).format())
        } else {
            textCardCondition.text =
                getString(R.string.open_card_limit_message, Money(remaining, currency).format())
        }
        updateProgress(finalCurrent, max)
        MoneyUtils.longMoneyToStringDecorated(
            textCardCurrentValue, finalCurrent, currency.char?.toString() ?: currency.code, true, ""
        )
    }

}
