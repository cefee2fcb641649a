/*
 * Styles an amount input's text, currency label, divider, and check and lock icons from the
 * current focus and the state's style. A focused field gets neutral focused colors with no icons;
 * an unfocused one gets colors and icons matching CORRECT, DEFAULT, ERROR or LOCKED. The amount
 * color attribute comes from amountColorAttrProvider on every apply, so the result follows the
 * field's current content. Nothing here observes focus or text, so the owner must call applyState
 * after each change.
 */
package com.zalsavel.uicomponent.input

import androidx.core.view.isVisible
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInputBinding

/**
 * Handler for internal stylization of amount input fields according to current state
 */
internal class AmountInputStylizer(
    private val binding: ViewAmountInputBinding,
    private val amountColorAttrProvider: () -> Int
) {

    /**
     * Applies styles to the amount input field and corresponding check icons according to provided [state].
     */
    fun applyState(state: AmountInputViewState) {
        with(binding) {
            // Focus is read at call time, so calling this from a focus-change listener styles the
            // state being entered.
            if (amountText.isFocused) {
                applyFocusedColors()
                clearIcons()
            } else {
                applyUnfocusedColors(state)
                updateIcons(state)
            }
        }
    }

    private fun ViewAmountInputBinding.updateIcons(state: AmountInputViewState) {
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

    private fun ViewAmountInputBinding.applyFocusedColors() {
        // The provider is invoked once per label, so text and currency follow the amount as it is
        // at this call.
        amountText.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
    }

    private fun ViewAmountInputBinding.applyUnfocusedColors(state: AmountInputViewState) {
        when (state.style) {
            AmountInputViewState.Style.CORRECT -> applyCorrectColors()
            AmountInputViewState.Style.DEFAULT -> applyDefaultColors()
            AmountInputViewState.Style.ERROR -> applyErrorColors()
            AmountInputViewState.Style.LOCKED -> applyLockedColors()
            else -> Unit
        }
    }

    private fun ViewAmountInputBinding.applyCorrectColors() {
        amountText.setTextColor(
            root.requireColorFromAttr(amountColorAttrProvider())
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_status_success))
        // In CORRECT the currency stays at the primary color even when the amount uses the
        // provider's color.
        amountCurrency.setTextColor(
            root.requireColorFromAttr(R.attr.color_text_primary)
        )
    }

    private fun ViewAmountInputBinding.applyDefaultColors() {
        amountText.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(root.requireColorFromAttr(amountColorAttrProvider()))
    }

    private fun ViewAmountInputBinding.applyErrorColors() {
        val primaryColor = R.attr.color_text_primary
        amountText.setTextColor(
            root.requireColorFromAttr(primaryColor)
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_status_danger))
        // An empty field dims the currency to secondary while the danger divider still marks the
        // error; any text at all, even "0", keeps it primary.
        val currencyColor =
            if (this.amountText.text.isNotEmpty()) {
                primaryColor
            } else {
                R.attr.color_text_secondary
            }
        amountCurrency.setTextColor(root.requireColorFromAttr(currencyColor))
    }

    private fun ViewAmountInputBinding.applyLockedColors() {
        // LOCKED ignores the provider and dims both labels, with a neutral gray divider.
        val amountColor = R.attr.color_text_secondary
        amountText.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
        divider.setBackgroundColor(root.requireColorFromAttr(R.attr.color_gray_30))
        amountCurrency.setTextColor(
            root.requireColorFromAttr(amountColor)
        )
    }

    private fun ViewAmountInputBinding.showCheckIcon() {
        checkIcon.isVisible = true
        lockIcon.isVisible = false
    }

    private fun ViewAmountInputBinding.hideIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }

    private fun ViewAmountInputBinding.hideErrorIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }

    private fun ViewAmountInputBinding.showLockIcon() {
        checkIcon.isVisible = false
        lockIcon.isVisible = true
    }

    private fun ViewAmountInputBinding.clearIcons() {
        checkIcon.isVisible = false
        lockIcon.isVisible = false
    }
}
