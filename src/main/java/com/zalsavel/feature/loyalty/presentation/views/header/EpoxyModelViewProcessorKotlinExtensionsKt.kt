/*
 * Adds Epoxy builder functions on ModelCollector for the three loyalty header views. Each function
 * creates a new model, applies the caller's lambda through that model's builder interface, and
 * then adds the model to the collector.
 */
package com.zalsavel.feature.loyalty.presentation.views.header

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.loyaltyHeaderBonusBalanceView(modelInitializer: LoyaltyHeaderBonusBalanceViewModelBuilder.() -> Unit) {
    LoyaltyHeaderBonusBalanceViewModel_().apply {
        modelInitializer()
        // The add comes after the initializer, so the collector gets a model whose props are
        // already set.
        add(this)
    }
}

public fun ModelCollector.loyaltyHeaderCashbackView(modelInitializer: LoyaltyHeaderCashbackViewModelBuilder.() -> Unit) {
    LoyaltyHeaderCashbackViewModel_().apply {
        modelInitializer()
        add(this)
    }
}

public fun ModelCollector.loyaltyHeaderContentView(modelInitializer: LoyaltyHeaderContentViewModelBuilder.() -> Unit) {
    LoyaltyHeaderContentViewModel_().apply {
        modelInitializer()
        add(this)
    }
}
