/*
 * Contract for a component exposing IME suggestions: a visibility flag with an RxJava Observable
 * of its changes, the suggestion list, and a nullable click callback taking a String.
 */
package com.zalsavel.base.presentation.suggestions

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import io.reactivex.Observable

interface ImeSuggestionsProvider {
  var isImeSuggestionsVisible: Boolean
  val imeSuggestionsVisibilityChanges: Observable<Boolean>

  var imeSuggestions: List<ImeSuggestion>
  var imeSuggestionClickListener: ((String) -> Unit)?
}
