/*
 * Adds each card limit view to an Epoxy model collector by name: a new generated model is set up
 * by the caller's builder lambda and then added.
 */
package com.zalsavel.feature.cardlimits.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the lambda runs at the call site, and add receives the model only after the whole
 * initializer has run.
 */
public inline fun ModelCollector.cardLimitForbiddanceView(
    modelInitializer: CardLimitForbiddanceViewModelBuilder.() -> Unit,
): Unit = add(CardLimitForbiddanceViewModel_().apply(modelInitializer))

public inline fun ModelCollector.cardLimitHeaderView(
    modelInitializer: CardLimitHeaderViewModelBuilder.() -> Unit,
): Unit = add(CardLimitHeaderViewModel_().apply(modelInitializer))

public inline fun ModelCollector.cardLimitLockedPeriodView(
    modelInitializer: CardLimitLockedPeriodViewModelBuilder.() -> Unit,
): Unit = add(CardLimitLockedPeriodViewModel_().apply(modelInitializer))

public inline fun ModelCollector.cardLimitUnlockedPeriodView(
    modelInitializer: CardLimitUnlockedPeriodViewModelBuilder.() -> Unit,
): Unit = add(CardLimitUnlockedPeriodViewModel_().apply(modelInitializer))
