/*
 * An Epoxy row for one compensation transaction, filled entirely by setCompensationTransaction
 * from a CompensationTransactionUiEntity. Each bind sets the title, an optional subtitle, the
 * amount with colour and lock icon by availability, the icon with placeholder and fallback, and
 * the account or card suffix. Because rows are reused, every branch writes or clears its view
 * state. The click listener captures the entity from the latest bind and forwards it to
 * transactionClickListener.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ItemSpendBonusesCompensationTransactionBinding
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CompensationTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemSpendBonusesCompensationTransactionBinding>(
        LayoutInflater.from(context), this, true
    )

    /**
     * As a callback prop, Epoxy can clear or swap this on each bind; it is read only when a click
     * happens.
     */
    @set:CallbackProp
    var transactionClickListener: ((CompensationTransactionUiEntity) -> Unit)? = null

    init {
        // Sets up the press foreground once, since the whole row is clickable.
        setSelectableItemForeground()
    }

    /**
     * Puts the last four characters into the string resource, so "1234567890" gives "7890", while
     * a string shorter than four characters is passed in whole.
     */
    private fun String.formatLastDigits(@StringRes resId: Int) = getString(resId, takeLast(4))

    @ModelProp
    fun setCompensationTransaction(compensationTransaction: CompensationTransactionUiEntity) {
        binding.textTitle.setText(compensationTransaction.title)
        // The text and the visibility are both derived from the same null check, so a missing
        // subtitle clears the old text and hides the view.
        binding.textSubtitle.text = compensationTransaction.subtitle?.toCharSequence(context)
        binding.textSubtitle.visibility =
            if (compensationTransaction.subtitle != null) View.VISIBLE else View.GONE
        // A null amount is replaced by its default before formatting.
        binding.textMainAmount.text =
            compensationTransaction.mainAmount.orDefault().format(false, false, true)
        // Unavailable transactions use the gray colour.
        binding.textMainAmount.setTextColor(
            getColor(
                if (compensationTransaction.isAvailable) R.color.black else R.color.light_gray4
            )
        )
        // The placeholder shows while loading, and the fallback tries fallbackIconUrl and then the
        // local payment icon.
        loadImageDeprecated(compensationTransaction.iconUrl)
            .placeholder(R.drawable.skeleton_transaction_details_icon)
            .fitCenter()
            .fallback(compensationTransaction.fallbackIconUrl, R.drawable.icon_for_payment)
            .into(binding.imageTransactionIcon)

        // The else branch removes the lock explicitly, because a reused row could otherwise keep
        // the lock from an earlier unavailable item.
        if (!compensationTransaction.isAvailable) {
            binding.textMainAmount.setDrawables(end = getDrawable(R.drawable.icon_lock))
            binding.textMainAmount.compoundDrawablePadding =
                getDimension(R.dimen.dimen_8dp).toInt()
        } else {
            binding.textMainAmount.setDrawables(end = null)
        }

        // The view is hidden only when both numbers are null.
        binding.textCardOrAcc.visibility =
            if (compensationTransaction.accNum == null && compensationTransaction.maskCardNum == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // When both numbers are present, the card line below runs last and its text wins. When
        // both are null, the old text stays but the view is hidden.
        compensationTransaction.accNum?.let {
            binding.textCardOrAcc.text = it.formatLastDigits(R.string.spend_bonuses_acc_number)
        }
        compensationTransaction.maskCardNum?.let {
            binding.textCardOrAcc.text = it.formatLastDigits(R.string.spend_bonuses_card_number)
        }

        // Each bind replaces the row listener, so a tap reports the entity from the most recent
        // bind.
        setOnSingleClickListener {
            transactionClickListener?.invoke(compensationTransaction)
        }
    }
}
