/*
 * Gives Epoxy model-building code a Kotlin DSL call that configures a new InsuranceItemViewModel_
 * and adds it to the collector.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.feature.insurance.widget.presentation

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.insuranceItemView(modelInitializer: InsuranceItemViewModelBuilder.() -> Unit) {
    add(InsuranceItemViewModel_().apply(modelInitializer))
}
