/*
 * Immutable phone input snapshot: optional contact name and photo, the number, its display style
 * and IME suggestions (empty by default).
 */
package com.zalsavel.uicomponent.input

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion

data class PhoneNumberInputViewState(
    val contactName: String?,
    val contactPhotoUri: String?,
    val phoneNumber: String,
    val style: PhoneNumberInputStyle,
    val suggestions: List<ImeSuggestion> = emptyList()
)
