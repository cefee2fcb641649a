/*
 * Adds one generated Epoxy model per call: a fresh model is set up by the builder lambda, then
 * handed to the collector.
 */
package com.zalsavel.feature.opencard.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardWithTitleView(
  modelInitializer: CardWithTitleViewModelBuilder.() -> Unit
) {
  add(CardWithTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.textWithLeftTopPinnedIconView(
  modelInitializer: TextWithLeftTopPinnedIconViewModelBuilder.() -> Unit
) {
  add(TextWithLeftTopPinnedIconViewModel_().apply(modelInitializer))
}
