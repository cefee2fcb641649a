/*
 * Shows a debit/credit switcher. The state setter marks the button that matches the state's card
 * type as selected. Taps only report the chosen type to switcherListener and do not change the
 * selection, so the owner must set a new state for the highlight to move.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewCardTypeSwitcherBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

internal class CardTypeSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the buttons exist when their listeners are attached.
     */
    private val binding: ViewCardTypeSwitcherBinding =
        inflate(ViewCardTypeSwitcherBinding::class, LayoutInflater.from(getContext()), this, true)

    /**
     * A null state leaves both buttons unselected.
     */
    var state: CardTypeSwitcherViewState? = null
        set(value) {
            field = value
            binding.textButtonDebitCard.isSelected = value?.cardType == CardType.DEBIT
            binding.textButtonCreditCard.isSelected = value?.cardType == CardType.CREDIT
        }

    var switcherListener: ((CardType) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.background_card_type_switcher_view)
        // A tap made while no listener is set is dropped.
        binding.textButtonDebitCard.setOnSingleClickListener {
            dispatchCardType(CardType.DEBIT)
        }
        binding.textButtonCreditCard.setOnSingleClickListener {
            dispatchCardType(CardType.CREDIT)
        }

        // Shows a debit selection as a preview in the layout editor.
        if (isInEditMode) {
            state = CardTypeSwitcherViewState(CardType.DEBIT)
        }
    }

    private fun dispatchCardType(type: CardType) {
        switcherListener?.invoke(type)
    }
}
