/*
 * Shows one or two action buttons for a bank product inside a container. When a second button is
 * given it uses a two-button layout, otherwise a single-button layout. Every call to setData
 * empties the container before inflating, so the view can be refilled again and again. Each button
 * shows its title and runs its action when clicked.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewBankProductButtonsBinding
import com.zalsavel.uicomponent.databinding.ViewBankProductSingleButtonBinding
import com.zalsavel.uicomponent.databinding.ViewBankProductTwoButtonsBinding

class BankProductButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The outer layout is inflated once per view instance, and its container is the only part that
     * setData rebuilds.
     */
    private val binding = inflate(ViewBankProductButtonsBinding::class, LayoutInflater.from(context), this, true)

    fun setData(firstButton: BankProductButton, secondButton: BankProductButton? = null) {

        // Clearing first stops repeated setData calls from stacking layouts. Without it, each call
        // would append another set of buttons below the last.
        binding.containerBankProductButtons.removeAllViews()


        // A non-null second button picks the layout. For example, setData(a) gives one button,
        // while setData(a, b) gives two buttons with a first.
        if (secondButton != null) {

            val containerTransactionAmount = binding.containerBankProductButtons

            val itemTransactionAmountBinding = inflate(
                ViewBankProductTwoButtonsBinding::class,
                LayoutInflater.from(containerTransactionAmount.context),
                containerTransactionAmount,
                true
            )

            itemTransactionAmountBinding.apply {
                buttonTwoButtonViewOne.text = firstButton.buttonTitle

                // The actions are captured on every call, so a later setData replaces both the
                // buttons and their handlers.
                buttonTwoButtonViewOne.setOnSingleClickListener { firstButton.action.invoke() }

                buttonTwoButtonViewTwo.text = secondButton.buttonTitle

                buttonTwoButtonViewTwo.setOnSingleClickListener { secondButton.action.invoke() }

            }
        } else {

            val containerTransactionAmount = binding.containerBankProductButtons

            // Only firstButton is read in this branch, because the single-button layout holds just
            // one button.
            val itemTransactionAmountBinding = inflate(
                ViewBankProductSingleButtonBinding::class,
                LayoutInflater.from(containerTransactionAmount.context),
                containerTransactionAmount,
                true
            )

            itemTransactionAmountBinding.apply {
                buttonLoyaltySpendBonuses.text = firstButton.buttonTitle

                buttonLoyaltySpendBonuses.setOnSingleClickListener { firstButton.action.invoke() }
            }
        }


    }

}
