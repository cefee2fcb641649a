package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import com.airbnb.epoxy.ModelCollector

/**
 * A version of the generated [CardAnalyticsBaseCategoryViewModel_] that uses a DSL builder.
 */
inline fun ModelCollector.cardAnalyticsBaseCategoryView(modelInitializer: CardAnalyticsBaseCategoryViewModelBuilder.() -> Unit) {
    // A fresh model is added as soon as the initializer returns, so every prop and the id must be
    // set inside the block.
    add(CardAnalyticsBaseCategoryViewModel_().apply { modelInitializer() })
}

/**
 * A version of the generated [CardAnalyticsDetailedCategoryViewModel_] that uses a DSL builder.
 */
inline fun ModelCollector.cardAnalyticsDetailedCategoryView(modelInitializer: CardAnalyticsDetailedCategoryViewModelBuilder.() -> Unit) {
    // The same rule applies here: set all props and the id inside the block, before the model is
    // added.
    add(CardAnalyticsDetailedCategoryViewModel_().apply { modelInitializer() })
}

/**
 * A version of the generated [CardAnalyticsPageViewModel_] that uses a DSL builder.
 */
inline fun ModelCollector.cardAnalyticsPageView(modelInitializer: CardAnalyticsPageViewModelBuilder.() -> Unit) {
    add(CardAnalyticsPageViewModel_().apply { modelInitializer() })
}
