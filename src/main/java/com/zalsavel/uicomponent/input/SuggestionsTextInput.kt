/*
 * Contract for inputs that can refresh their suggestions and report whether any exist.
 */
package com.zalsavel.uicomponent.input

interface SuggestionsTextInput {
  fun updateSuggestions()
  fun hasSuggestions(): Boolean
}
