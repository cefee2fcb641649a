/*
 * Picks which of three child limit views to show from a card's brand info, hides the others, and
 * fills the chosen one through its setData. The order of the checks sets the priority: both
 * limits, then the requisite limit alone, then the P2P limit alone, and otherwise nothing is
 * shown. Each call resets visibility, so it can be called again when the card changes.
 */
package com.zalsavel.feature.card.presentation.view.creditlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalsavel.feature.card.databinding.ViewCardTransferLimitsBinding
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import org.joda.time.LocalDateTime

class CreditCardTransferLimitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewCardTransferLimitsBinding::class, LayoutInflater.from(context), this, true,
        )

    fun setCardData(card: CardUiEntity) {
        // The cast is unchecked: if brandInfo is not a CardBrandInfoUiEntity, or is null, it
        // throws.
        with(card.brandInfo as CardBrandInfoUiEntity) {
            // Both limits present: show the combined view only
            if ((freeP2PLimit?.limit ?: 0L) != 0L && (freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
                binding.limitViewCard.visibility = View.GONE
                binding.limitViewRequisite.visibility = View.GONE
                // The six-argument setData receives both current/total pairs with the card's
                // currency.
                binding.limitViewDouble.setNonNullOrHide(this) {
                    val doubleLimitCurrent = it.freeP2PLimit?.current ?: 0L
                    val doubleLimitTotal = it.freeP2PLimit?.limit ?: Long.MAX_VALUE
                    val requisiteLimitCurrent = it.freeRequsitesMaxLimit?.current ?: 0L
                    val requisiteLimitTotal = it.freeRequsitesMaxLimit?.limit ?: Long.MAX_VALUE

                    setData(
                        doubleLimitCurrent,
                        doubleLimitTotal,
                        requisiteLimitCurrent,
                        requisiteLimitTotal,
                        card.money.currency,
                        LocalDateTime().toDateTime(),
                    )
                }
            } else if ((freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
                binding.limitViewCard.visibility = View.GONE
                binding.limitViewDouble.visibility = View.GONE
                binding.limitViewRequisite.setNonNullOrHide(freeRequsitesMaxLimit) {
                    // The check above guarantees that limit is non-zero here.
                    setData(
                        it.current,
                        it.limit,
                        card.money.currency,
                        LocalDateTime().toDateTime(),
                    )
                }
            } else if ((freeP2PLimit?.limit ?: 0L) != 0L) {
                binding.limitViewRequisite.visibility = View.GONE
                binding.limitViewDouble.visibility = View.GONE
                binding.limitViewCard.setNonNullOrHide(freeP2PLimit) {
                    setData(
                        it.current,
                        it.limit,
                        card.money.currency,
                        LocalDateTime().toDateTime(),
                    )
                }
            } else {
                // Neither limit is set, so all three views are hidden.
                binding.limitViewRequisite.visibility = View.GONE
                binding.limitViewCard.visibility = View.GONE
                binding.limitViewDouble.visibility = View.GONE
            }
        }
    }
}
