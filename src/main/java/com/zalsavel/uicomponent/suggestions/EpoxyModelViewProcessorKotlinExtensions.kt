/*
 * Adds an ImeSuggestionItemView model, set up by the builder block, to the collector.
 */
package com.zalsavel.uicomponent.suggestions

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.imeSuggestionItemView(modelInitializer: ImeSuggestionItemViewModelBuilder.() -> Unit) {
    add(ImeSuggestionItemViewModel_().apply(modelInitializer))
}
