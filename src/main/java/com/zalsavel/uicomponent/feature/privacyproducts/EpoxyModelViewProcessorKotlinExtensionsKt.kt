/*
 * Builds a privacy products header model, applies the caller's setup block, then adds it to the
 * collector.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.uicomponent.feature.privacyproducts

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.privacyProductsHeaderView(modelInitializer: PrivacyProductsHeaderViewModelBuilder.()
    -> Unit) {
  val model_ = PrivacyProductsHeaderViewModel_()
  model_.apply(modelInitializer)
  add(model_)
}
