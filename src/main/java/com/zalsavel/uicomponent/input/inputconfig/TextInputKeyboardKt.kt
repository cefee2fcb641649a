/*
 * Reads IME suggestions from a keyboard config; null or None gives an empty list.
 */
@file:JvmName("TextInputKeyboardKt")

package com.zalsavel.uicomponent.input.inputconfig

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion

fun TextInputKeyboard?.getImeSuggestions(): List<ImeSuggestion> = if (this is TextInputKeyboard.AllowsImeSuggestions) {
    suggestions
} else {
    emptyList()
}
