@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.design.kit.components.controls

import com.airbnb.epoxy.ModelCollector

/**
 * Creates one model, applies the initializer to it, then adds it to this collector.
 */
public inline fun ModelCollector.descriptionTitleView(modelInitializer: DescriptionTitleViewModelBuilder.() -> Unit): Unit {
  val model_ = DescriptionTitleViewModel_()
  model_.modelInitializer()
  add(model_)
}

public inline fun ModelCollector.titleDescriptionView(modelInitializer: TitleDescriptionViewModelBuilder.() -> Unit): Unit {
  val model_ = TitleDescriptionViewModel_()
  model_.modelInitializer()
  add(model_)
}
