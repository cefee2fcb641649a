/*
 * Picks which limit widget a debit card screen shows from the card's brand info: a combined view
 * when both the P2P and the requisites limits are set, a single view when only one is, and nothing
 * when neither is. A missing limit counts as zero, so null and 0 behave alike. Each branch hides
 * the other views before filling the chosen one. Every filled view gets the card's currency and
 * the current local time.
 */
package com.zalsavel.feature.card.presentation.view.debitlimit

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

class DebitCardTransferLimitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardTransferLimitsBinding =
        inflate(ViewCardTransferLimitsBinding::class, LayoutInflater.from(getContext()), this, true)

    fun setCardData(card: CardUiEntity) {
        // The cast is a precondition: if the card's brandInfo is any other type, this throws
        // ClassCastException before any visibility changes.
        val brandInfo = card.brandInfo as CardBrandInfoUiEntity

        // Order matters: the both-set case must be tested first, or the single-limit branches
        // below would catch it. Example: a P2P limit of 5000 and a requisites limit of 0 skip this
        // branch and the next, and land on the card view.
        if ((brandInfo.freeP2PLimit?.limit ?: 0L) != 0L && (brandInfo.freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
            binding.limitViewCard.visibility = View.GONE
            binding.limitViewRequisite.visibility = View.GONE

            binding.limitViewDouble.setNonNullOrHide(brandInfo) {
                setData(
                    currentCard = it.freeP2PLimit?.current ?: 0L,
                    limitCard = it.freeP2PLimit?.limit ?: Long.MAX_VALUE,
                    currentRequisites = it.freeRequsitesMaxLimit?.current ?: 0L,
                    limitRequisites = it.freeRequsitesMaxLimit?.limit ?: Long.MAX_VALUE,
                    currency = card.money.currency,
                    date = LocalDateTime().toDateTime()
                )
            }
        } else if ((brandInfo.freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
            binding.limitViewDouble.visibility = View.GONE
            binding.limitViewCard.visibility = View.GONE

            binding.limitViewRequisite.setNonNullOrHide(brandInfo.freeRequsitesMaxLimit) {
                setData(
                    current = it.current,
                    max = it.limit,
                    currency = card.money.currency,
                    date = LocalDateTime().toDateTime()
                )
            }
        } else if ((brandInfo.freeP2PLimit?.limit ?: 0L) != 0L) {
            binding.limitViewDouble.visibility = View.GONE
            binding.limitViewRequisite.visibility = View.GONE

            binding.limitViewCard.setNonNullOrHide(brandInfo.freeP2PLimit) {
                setData(
                    current = it.current,
                    max = it.limit,
                    currency = card.money.currency,
                    date = LocalDateTime().toDateTime()
                )
            }
        } else {
            // When neither limit is set, or both are zero, all three views stay hidden.
            binding.limitViewCard.visibility = View.GONE
            binding.limitViewDouble.visibility = View.GONE
            binding.limitViewRequisite.visibility = View.GONE
        }
    }
}
