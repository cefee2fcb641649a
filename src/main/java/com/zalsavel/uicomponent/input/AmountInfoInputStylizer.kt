/*
 * Chooses text, divider and icon styling for an amount info input from its focus and the state's
 * style. While the amount field has focus, every style gets the same focused colors and no icons;
 * otherwise colors and icons follow the style. The amount and currency color attribute comes from
 * amountColorAttrProvider, which is invoked on every apply rather than stored, so it can reflect
 * the field's current content. Nothing here listens for focus or text changes, so the owner must
 * call applyState again after each one.
 */
package com.zalsavel.uicomponent.input

import androidx.core.view.isVisible
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInfoInputBinding

/**
 * Handler for internal stylization of amount input fields according to current state
 */
internal class AmountInfoInputStylizer(
    private val binding: ViewAmountInfoInputBinding,
    private val amountColorAttrProvider: () -> Int
) {
    /**
     * Applies styles to the amount input field and corresponding check icons according to provided [state].
     */
    fun applyState(state: AmountInputViewState) {
        with(binding) {
            // Focus is read at call time, so calling this from a focus-change listener styles the
            // focus state being entered.
            if (binding.amountText.isFocused) {
                applyFocusedColors()
                clearIcons()
            } else {
                applyUnfocusedColors(state)
                updateIcons(state)
            }
        }
    }

    private fun ViewAmountInfoInputBinding.updateIcons(state: AmountInputViewState) {
        when (state.style) {
            // Only CORRECT shows the check icon and only LOCKED shows the lock icon; DEFAULT and
            // ERROR hide both.
            AmountInputViewState.Style.CORRECT -> showCheckIcon()
            AmountInputViewState.Style.DEFAULT -> hideIcons()
            AmountInputViewState.Style.ERROR -> hideErrorIcons()
            AmountInputViewState.Style.LOCKED -> showLockIcon()
            else -> Unit
        }
    }

    private fun ViewAmountInfoInputBinding.applyFocusedColors() {
        // The provider is called separately for the text and the currency, so each gets whatever
        // attribute it returns at that moment.
        amountText.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
    }

    private fun ViewAmountInfoInputBinding.applyUnfocusedColors(state: AmountInputViewState) {
        when (state.style) {
            AmountInputViewState.Style.CORRECT -> applyCorrectColors()
            AmountInputViewState.Style.DEFAULT -> applyDefaultColors()
            AmountInputViewState.Style.ERROR -> applyErrorColors()
            AmountInputViewState.Style.LOCKED -> applyLockedColors()
            else -> Unit
        }
    }

    /**
     * CORRECT keeps the provider's color for both labels and signals success only through the
     * divider.
     */
    private fun ViewAmountInfoInputBinding.applyCorrectColors() {
        amountText.setTextColor(
            root.requireColorFromAttr(amountColorAttrProvider())
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_status_success))
        amountCurrency.setTextColor(
            root.requireColorFromAttr(amountColorAttrProvider())
        )
    }

    private fun ViewAmountInfoInputBinding.applyDefaultColors() {
        amountText.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
    }

    /**
     * ERROR fixes both amount and currency at the primary text color and marks the state only
     * through the danger divider.
     */
    private fun ViewAmountInfoInputBinding.applyErrorColors() {
        val amountColor = R.attr.color_text_primary
        amountText.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_text_danger))
        amountCurrency.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
    }

    private fun ViewAmountInfoInputBinding.applyLockedColors() {
        // LOCKED dims both amount and currency to the secondary color regardless of the provider,
        // with a neutral gray divider.
        val amountColor = R.attr.color_text_secondary
        amountText.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
    }

    private fun ViewAmountInfoInputBinding.showCheckIcon() {
        checkIcon.isVisible = true
        lockIcon.isVisible = false
    }

    private fun ViewAmountInfoInputBinding.hideIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }

    private fun ViewAmountInfoInputBinding.hideErrorIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }

    private fun ViewAmountInfoInputBinding.showLockIcon() {
        checkIcon.isVisible = false
        lockIcon.isVisible = true
    }

    private fun ViewAmountInfoInputBinding.clearIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }
}
