/*
 * Adds builder-style helpers to Epoxy's ModelCollector, one per autopayment list view type. Each
 * helper creates a fresh model, runs the caller's initializer lambda on it through the matching
 * builder interface, and then adds the configured model to the collector. Models reach the
 * collector in the same order the helpers are called inside a build block.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver is the builder interface, so only its setters are reachable, while the
 * concrete model instance is what gets added.
 */
public fun ModelCollector.autopaymentItemView(
        modelInitializer: AutopaymentItemViewModelBuilder.() -> Unit): Unit {
    // add runs after apply has finished, so every id and attribute set in the lambda is already on
    // the model when the collector receives it.
    add(
        AutopaymentItemViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.autopaymentQuickActionView(
        modelInitializer: AutopaymentQuickActionViewModelBuilder.() -> Unit): Unit {
    add(
        AutopaymentQuickActionViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.autopaymentsButtonView(
        modelInitializer: AutopaymentsButtonViewModelBuilder.() -> Unit): Unit {
    add(
        AutopaymentsButtonViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.autopaymentsNotEverythingIsLoadedView(
        modelInitializer: AutopaymentsNotEverythingIsLoadedViewModelBuilder.() -> Unit): Unit {
    add(
        AutopaymentsNotEverythingIsLoadedViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.createAutopaymentButtonView(
        modelInitializer: CreateAutopaymentButtonViewModelBuilder.() -> Unit): Unit {
    add(
        CreateAutopaymentButtonViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.createAutopaymentListButtonView(
        modelInitializer: CreateAutopaymentListButtonViewModelBuilder.() -> Unit): Unit {
    add(
        CreateAutopaymentListButtonViewModel_().apply {
            modelInitializer()
        }
    )
}

public fun ModelCollector.createAutopaymentWideButtonView(
        modelInitializer: CreateAutopaymentWideButtonViewModelBuilder.() -> Unit): Unit {
    add(
        CreateAutopaymentWideButtonViewModel_().apply {
            modelInitializer()
        }
    )
}
