package com.zalsavel.feature.offers.form.presentation.model

/**
 * The UI entity of suggestion.
 *
 * @property text The text of the suggestion.
 */
internal data class SuggestionUiEntity(val text: String)
