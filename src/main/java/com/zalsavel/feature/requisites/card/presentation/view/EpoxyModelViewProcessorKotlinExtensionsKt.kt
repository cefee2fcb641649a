/*
 * Lets Epoxy model-building code add a CardRequisiteView row, setting up a new
 * CardRequisiteViewModel_ through a builder lambda.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.feature.requisites.card.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Extension function for [CardRequisiteViewModel_]
 */
inline fun ModelCollector.cardRequisiteView(modelInitializer: CardRequisiteViewModelBuilder.() -> Unit) {
  add(CardRequisiteViewModel_().apply(modelInitializer))
}
