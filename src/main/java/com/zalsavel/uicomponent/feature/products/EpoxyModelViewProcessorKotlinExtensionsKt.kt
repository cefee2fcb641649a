@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.uicomponent.feature.products

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.productPlaceholderView(modelInitializer: ProductPlaceholderViewModelBuilder.()
    -> Unit) {
  val model_ = ProductPlaceholderViewModel_()
  model_.apply(modelInitializer)
  add(model_)
}

public fun ModelCollector.productsErrorView(modelInitializer: ProductsErrorViewModelBuilder.() ->
    Unit) {
  val model_ = ProductsErrorViewModel_()
  model_.apply(modelInitializer)
  add(model_)
}

public fun ModelCollector.productsHeaderView(modelInitializer: ProductsHeaderViewModelBuilder.()
    -> Unit) {
  val model_ = ProductsHeaderViewModel_()
  model_.apply(modelInitializer)
  add(model_)
}
