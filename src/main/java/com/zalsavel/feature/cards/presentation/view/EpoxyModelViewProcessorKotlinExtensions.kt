/*
 * Provides builder-style functions for adding the card views to a model collector. Each function
 * creates a fresh model, applies the caller's initializer to it, and adds it to the collector, so
 * properties set in the lambda are in place before the model is added.
 */
package com.zalsavel.feature.cards.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("SpreadOperator", "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier")

fun ModelCollector.cardDeliveryInfoView(modelInitializer: CardDeliveryInfoViewModelBuilder.() -> Unit) {
  add(CardDeliveryInfoViewModel_().apply { modelInitializer() })
}

fun ModelCollector.cardItemView(modelInitializer: CardItemViewModelBuilder.() -> Unit) {
  add(CardItemViewModel_().apply { modelInitializer() })
}

fun ModelCollector.cardPlaceholderView(modelInitializer: CardPlaceholderViewModelBuilder.() -> Unit) {
  add(CardPlaceholderViewModel_().apply { modelInitializer() })
}

fun ModelCollector.privacyCardView(modelInitializer: PrivacyCardViewModelBuilder.() -> Unit) {
  add(PrivacyCardViewModel_().apply { modelInitializer() })
}
