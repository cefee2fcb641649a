/*
 * Adds a BalanceView model to an Epoxy ModelCollector, configured by the caller's builder lambda
 * before being added.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.design.kit.components.balance

import com.airbnb.epoxy.ModelCollector

/**
 * [BalanceView] эпоксиновская builder-функция
 */
inline fun ModelCollector.balanceView(modelInitializer: BalanceViewModelBuilder.() -> Unit) {
    add(BalanceViewModel_().apply(modelInitializer))
}
