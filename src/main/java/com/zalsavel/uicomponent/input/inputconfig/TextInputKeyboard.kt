/*
 * Models the keyboard a text input asks for: none, full text with optional emoji, or digits with
 * optional sign and decimal symbols.
 */
package com.zalsavel.uicomponent.input.inputconfig

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion

sealed class TextInputKeyboard {

    object None : TextInputKeyboard()

    /**
     * Implemented by All and Digits only; None never carries suggestions.
     */
    interface AllowsImeSuggestions {
        val suggestions: List<ImeSuggestion>
    }

    data class All(
        override val suggestions: List<ImeSuggestion> = listOf(),
        val emojiInputAllowed: Boolean = false
    ) : TextInputKeyboard(),
        AllowsImeSuggestions

    data class Digits(
        val allowSignSymbols: Boolean = false,
        val allowDecimalSeparatorSymbols: Boolean = false,
        override val suggestions: List<ImeSuggestion> = listOf()
    ) : TextInputKeyboard(),
        AllowsImeSuggestions
}
