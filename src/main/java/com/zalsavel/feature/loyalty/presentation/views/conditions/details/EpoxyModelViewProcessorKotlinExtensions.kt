/*
 * These are Kotlin DSL entry points that let an Epoxy controller declare each loyalty condition
 * detail view inline. Each one creates a fresh generated model, runs the caller's builder lambda
 * on it, and then adds it to the collector.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import com.airbnb.epoxy.ModelCollector

@Suppress("LocalVariableName")
fun ModelCollector.loyaltyConditionDetailHeaderView(
    modelInitializer: LoyaltyConditionDetailHeaderViewModelBuilder.() -> Unit
) {
    // The lambda runs before add, so every prop has to be set inside it. The model is added even
    // if the lambda sets nothing.
    add(LoyaltyConditionDetailHeaderViewModel_().apply { modelInitializer() })
}

@Suppress("LocalVariableName")
fun ModelCollector.loyaltyConditionDetailProgressIndicatorView(
    modelInitializer: LoyaltyConditionDetailProgressIndicatorViewModelBuilder.() -> Unit
) {
    add(LoyaltyConditionDetailProgressIndicatorViewModel_().apply { modelInitializer() })
}

@Suppress("LocalVariableName")
fun ModelCollector.loyaltyConditionsDetailCalendarView(
    modelInitializer: LoyaltyConditionsDetailCalendarViewModelBuilder.() -> Unit
) {
    add(LoyaltyConditionsDetailCalendarViewModel_().apply { modelInitializer() })
}

@Suppress("LocalVariableName")
fun ModelCollector.loyaltyConditionsDetailCompletedView(
        modelInitializer: LoyaltyConditionsDetailCompletedViewModelBuilder.() -> Unit
) {
    add(LoyaltyConditionsDetailCompletedViewModel_().apply { modelInitializer() })
}

@Suppress("LocalVariableName")
fun ModelCollector.loyaltyConditionsDetailIndicatorItemView(
    modelInitializer: LoyaltyConditionsDetailIndicatorItemViewModelBuilder.() -> Unit
) {
    add(LoyaltyConditionsDetailIndicatorItemViewModel_().apply { modelInitializer() })
}
