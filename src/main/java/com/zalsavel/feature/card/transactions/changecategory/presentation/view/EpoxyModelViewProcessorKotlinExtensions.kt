/*
 * Adds the Epoxy-generated models for the hint and item views to a ModelCollector, building each
 * model by applying the caller's initializer block to a new instance before it is added.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardTransactionChangeCategoryHintView(
    modelInitializer: CardTransactionChangeCategoryHintViewModelBuilder.() -> Unit
) {
    add(CardTransactionChangeCategoryHintViewModel_().apply { modelInitializer() })
}

fun ModelCollector.cardTransactionChangeCategoryItemView(
    modelInitializer: CardTransactionChangeCategoryItemViewModelBuilder.() -> Unit
) {
    add(CardTransactionChangeCategoryItemViewModel_().apply { modelInitializer() })
}
